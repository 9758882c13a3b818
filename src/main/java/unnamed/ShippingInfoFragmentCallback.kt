/*
 * Opens a clicked URL through BrowserLauncher with the fragment, and null URLs are ignored.
 */
package unnamed

import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment

internal class ShippingInfoFragmentCallback(private val fragment: OrderShippingInfoFragment) : UrlClickListener {
    override fun onUrlClick(url: String?) {
        if (url != null) {
            BrowserLauncher.launch(fragment, url)
        }
    }
}
