/*
 * Opens a share link chosen by the current locale's country: HK and MO each map to their own link,
 * and any other country, or no locale at all, gets the default.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.ui.product.ProductFragment

class ShareProductLambda (private val fragment: ProductFragment): Function0<Unit> {
    override fun invoke() {
        // A new ConfigCache is built on each call; requireContext throws if the fragment is not
        // attached.
        val configCache = ConfigCache(fragment.requireContext())
        val locale: Locale? = configCache.getCurrentLocale()
        val url: String =
            when(locale?.country) {
                "HK" -> "https://short-link.example/gc8z/zd4pj5mm"
                "MO" -> "https://short-link.example/gc8z/vlpar354"
                else -> "https://short-link.example/gc8z/r12wxd52"
            }
        BrowserLauncher.openLink(fragment, url)
    }
}
