/*
 * Function that ignores its string argument. If the stored URI's host matches, it follows that URI
 * as a deep link; otherwise it opens a fixed product-history web page from the fragment.
 */
package unnamed

import android.net.Uri
import com.ralverex.popchillapp.ui.product.ProductFragment

class ProductUriHandler(
    private val uri: Uri,
    private val navigator: UriNavigator,
    private val fragment: ProductFragment
) : (String) -> Unit {

    override fun invoke(value: String) {
        if (uri.host == "www.shop.example" || "https://www.shop.example/getHistoryProduct".contains("shopapp://")) {
            navigator.navigateToDeepLink(uri)
        } else {
            BrowserLauncher.open(fragment, "https://www.shop.example/getHistoryProduct")
        }
    }
}
