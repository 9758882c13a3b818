/*
 * Link-click listener: non-null URLs open through BrowserLauncher with the fragment, and null URLs
 * are ignored.
 */
package unnamed

import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment

class ShippingInfoCallback(
    val fragment: OrderShippingInfoFragment
) : UrlLinkMovementMethod.UrlClickListener {

    override fun onUrlClick(url: String?) {
        url?.let { href ->
            BrowserLauncher.openUrl(fragment, href)
        }
    }
}
