/*
 * Routes a link as a (String) -> Unit callback, choosing from the constructor's uri and link among
 * three destinations: the nav controller's coroutine launch, the scored-products screen, or
 * opening the link as a URL.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlin.Unit

class DeepLinkNavigator(

    private val uri: Uri,

    private val link: String,

    private val fragment: Fragment,

    private val stateHolder: HomeUiState,

    private val tabKey: String,

    private val sectionIndex: Int?

) : (String) -> Unit {

    override fun invoke(input: String) {

        // Order matters here: the host and scheme check runs first, so matching links never reach
        // the openUrl fallback.
        when {
            uri.host == "www.marketplace.example" ||link.startsWith("marketplace://") -> fragment.findNavController().coroutineLaunch(uri)
            link == "navigate_to_scoredProductsFragment" -> {
                fun tabs() = stateHolder.tabsState[tabKey]
                // A null sectionIndex becomes -1, which getOrNull turns into null, so a missing
                // index or section navigates nowhere.
                val scoredSongList = tabs()?.sections?.getOrNull(sectionIndex ?: -1)?.listScoredProducts

                if (scoredSongList?.isNotEmpty() == true) {
                    fragment.findNavController().safeNavigate(
                        actionGlobalToScoredProducts(
                            scoredSongList.toTypedArray(), screenType = "exploration"
                        )
                    )
                }
            }

            else -> fragment.openUrl(link)
        }
    }
}
