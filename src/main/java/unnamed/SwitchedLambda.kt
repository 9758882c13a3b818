/*
 * captured and the argument are cast to the types the chosen case expects, so a mismatched pair
 * throws ClassCastException. Any index other than 0 or 1 throws IllegalStateException.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

// One class for several lambdas; caseIndex selects which body runs. (The wallet activity's link
// stands in SwitchedLambda.2.kt.)
class SwitchedLambda(
    private val captured: Any?,
    private val caseIndex: Int,
): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = captured as List<BaseProduct>
                // Returns a copy of the section with its product list replaced by the captured
                // list; the input section is unchanged.
                return (value as Section).copy(listProducts = list)
            }
            1 -> {
                val fragment = captured as SelectBrandFragment
                val display = value as BrandDisplay?
                (fragment.binding as RecyclerBindingHolder).adapter.doneButton.setEnabled(display != null)
                return Unit
            }
            else -> throw IllegalStateException("caseIndex $caseIndex stands in SwitchedLambda.2.kt")
        }
    }
}
