/*
 * Runs one of three actions chosen by index, casting name to the type that action needs. A
 * mismatched type throws ClassCastException.
 */
package unnamed

import com.ralverex.popchillapp.ui.main.my.MyPointsRedeemFragment
import com.ralverex.popchillapp.ui.main.my.MyTierFragment

class ClickActionHandler(private val name: Any, private val index: Int) : Function0<Any> {
	override fun invoke(): Any {
		return when (index) {
            0 -> {
                val myPointsRedeemFragment = name as MyPointsRedeemFragment
                val locale = ConfigCache(myPointsRedeemFragment.context).getCurrentLocale()
                // A null locale or any country other than TW gets the first link; only TW gets the
                // second.
                DeepLinkOpener.open(
                    myPointsRedeemFragment,
                    if (locale == null || locale.country != "TW") {
                        "https://shop-short.onelink.example/gc8z/ww5pirpe"
                    } else {
                        "https://shop-short.onelink.example/gc8z/0bwxknxm"
                    }
                )
                Unit
            }

            1 -> {
                DeepLinkOpener.open(
                    name as MyTierFragment,
                    "https://shop-short.onelink.example/gc8z/dq93lzs7"
                )
                Unit
            }

            else -> (name as ProgressRange).current.intValue() < name.end.intValue()
        }
	}
}
