/*
 * Handles a tap on a campaign by taking its appLink, or else its webLink, or else an empty string.
 * The link is then routed by prefix, scheme or host to the deep-link handler, an external view
 * intent or the in-app browser.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsResults2Fragment
import java.net.URLDecoder

class CampaignClickListener2(val campaign:Campaign?, val fragment: SearchProductsResults2Fragment):View.OnClickListener {
  override fun onClick(view: View?) {
    val url = campaign?.appLink ?: campaign?.webLink ?: ""
    when {
      url.startsWith("shopcart://web/") -> {
        val decoded = URLDecoder.decode(url.substring(15), "UTF-8")
        DeepLinkHandler.routeDeepLink(fragment, decoded, SwitchingCallback(fragment, 1), WebLinkFallback(1, fragment, decoded))
      }
      Uri.parse(url).scheme == "shopcart" -> DeepLinkHandler.routeDeepLink(fragment, url, DeepLinkCallback(fragment, 5), DeepLinkFallback(2, fragment, url))
      Uri.parse(url).host == "www.shopcart.example" -> fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      else -> BrowserLauncher.openUrl(fragment, url)
    }
  }

}
