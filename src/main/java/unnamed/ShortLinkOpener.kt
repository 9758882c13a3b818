/*
 * Hides the visible flag, then opens one of two fixed short links, choosing the regional one when
 * country is HK or MO.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class ShortLinkOpener(
    private val openLink: (String) -> Unit,
    private val country: String,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        val endpoint = if (country == "HK" || country == "MO") {
            "https://short-links.example/hk-mo"
        } else {
            "https://short-links.example/default"
        }
        openLink(endpoint)
    }
}
