/*
 * Closes the dialog, then passes the caller a link chosen by country code.
 */
package unnamed

import androidx.compose.runtime.MutableState

class OpenSmartLinkAction(
    private val onUrlSelected: (String) -> Unit,
    private val countryCode: String,
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
        // Only "HK" and "MO" get the regional link; every other code gets the default.
        val smartLink = when (countryCode) {
            "HK", "MO" -> "https://short-links.example/link-hk-mo"
            else -> "https://short-links.example/link-default"
        }
        onUrlSelected(smartLink)
    }
}
