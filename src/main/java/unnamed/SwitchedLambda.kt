package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

// One class for several lambdas; caseIndex selects which body runs. (Case 0 and the wallet
// activity's link stand in SwitchedLambda.2.kt.)
class SwitchedLambda(
    private val captured: Any?,
    private val caseIndex: Int,
): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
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
