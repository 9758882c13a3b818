/*
 * A single function object whose selector chooses the work: 0 opens a campaign link, 1 copies
 * insets onto a traversed node, and other values map an integer through target.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import java.net.URLDecoder

class DispatchingFunction12(
    val target: Any?,
    val selector: Int,
) : (Any?) -> Any?  {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val params = target as HomeNavigationParams

                val onShowWebViewCopy = params.onShowWebView
                val campaign = p1 as Campaign

                // The app link is URL-decoded as UTF-8, while the web link is used undecoded.
                val appLink = campaign.appLink?.let {
                    URLDecoder.decode(it, "UTF-8")
                }
                val webLink = campaign.webLink

                AppLogger.log("floating appLink: $appLink\n webLink: $webLink")
                when {
                    // A non-empty app link wins, and the web view opens only when there is none
                    // and the web link is non-null.
                    !appLink.isNullOrEmpty() -> {
                        handleAppLink(
                            params.fragment,
                            appLink,
                            NavigationFunction(params.onNavigateToListing, 0),
                            onShowWebViewCopy,
                            params.onNavigateToDeepLink
                        )
                    }
                    else -> {
                        webLink?.let {
                            onShowWebViewCopy(webLink)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val source = target as nj9
                val targetElement = p1 as r5l
                val node = targetElement as nj9
                val localInsets = source.p
                // It writes the value and calls c2 only when the value differs, so repeated equal
                // insets trigger nothing.
                if (node.o != localInsets) {
                    node.o = localInsets
                    node.c2()
                }
                // Traversal continues but skips this node's children.
                return q5l.SkipSubtreeAndContinueTraversal
            }
            else -> return (target as IntMapper).map(p1 as Int?)
        }
    }
}
