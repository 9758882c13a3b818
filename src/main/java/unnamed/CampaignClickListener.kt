/*
 * Routes a tap on a campaign banner by the form of its link. Wrapped web links are unwrapped and
 * deep-link routed, links in the app scheme are deep-link routed, links on the site host open
 * through an ACTION_VIEW intent, and anything else goes to BrowserLauncher.launch.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment
import java.net.URLDecoder

class CampaignClickListener(val campaign: Campaign?, val fragment: ProductList2Fragment) : View.OnClickListener {
        override fun onClick(v: View) {
            // The app link takes priority over the web link. With neither link, the target is
            // empty, matches no branch and falls through to the browser launcher.
            var linkTarget = campaign?.appLink ?: campaign?.webLink ?: ""

            if (linkTarget.startsWith("shopmall://web/")) {
                // Strip the 15-character web prefix and decode the wrapped link
                linkTarget = linkTarget.substring(15)
                // Decoding turns escapes such as %3A and %2F back into ':' and '/' before routing.
                linkTarget = URLDecoder.decode(linkTarget, "UTF-8")

                routeDeepLink(fragment, linkTarget, UniqueProductListDispatchingCallback(fragment, 1), DecodedWebLinkCallback(0, fragment, linkTarget))
            } else if (Uri.parse(linkTarget).scheme.equals("shopmall")) {
                routeDeepLink(fragment, linkTarget, DeepLinkDispatchingCallback(fragment, 1), ProductListCallback(fragment, linkTarget))
            } else if (Uri.parse(linkTarget).host.equals("www.shopmall.example")) {
                val action = Intent(Intent.ACTION_VIEW, Uri.parse(linkTarget))
                fragment.activity?.startActivity(action)
            } else {
                BrowserLauncher.launch(fragment, linkTarget)
            }
        }
    }
