/*
 * Runs one of several actions chosen by kind, with target cast to the type that action needs. A
 * target of the wrong type fails with a ClassCastException. Kinds 0 to 2 return Unit; any other
 * kind returns whether the ShapeProvider's content has items.
 */
package unnamed

import com.ralverex.popchillapp.ui.bargain.view.BuyerBargainsFragment
import com.ralverex.popchillapp.ui.main.my.MyPointsRedeemFragment
import com.ralverex.popchillapp.ui.main.my.MyTierFragment

class InputState(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as BuyerBargainsFragment).findNavController().popBack()
            Unit
        }
        1 -> {
            val fragment = target as MyPointsRedeemFragment
            val countryCode = ConfigCache(fragment.context).getCurrentLocale()?.country
            // Only the country code "TW" selects the first link. A null locale or any other
            // country falls back to the second.
            val url = if (countryCode == "TW") {
                "https://chat.example/ti/p/contact"
            } else {
                "https://shop-link.example/redeem"
            }
            BrowserLauncher.openUrl(fragment, url)
            Unit
        }
        2 -> {
            navigateToAction(2131362020, (target as MyTierFragment).findNavController())
            Unit
        }
        else -> (target as ShapeProvider).content.itemCount() > 0
    }
}
