package unnamed

import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment
import com.ralverex.popchillapp.ui.wallet.views.WalletActivityDetailsFragment

// One class for several lambdas; caseIndex selects which body runs.
class SwitchedLambda(
    private val captured: Any?,
    private val caseIndex: Int,
): Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Any caseIndex other than 0 or 1 runs the last branch.
        when (caseIndex) {
            0 -> {
                val list = captured as List<*>
                // Returns a copy with the products replaced and leaves the original Section
                // unchanged.
                return (value as Section).copy(products = list)
            }
            1 -> {
                val fragment = captured as SelectBrandFragment
                val display = value as BrandDisplay?
                (fragment.binding as RecyclerBindingHolder).adapter.recycler.setEnabled(display != null)
                return Unit
            }
            else -> {
                val fragment = captured as WalletActivityDetailsFragment
                val link = value as String?
                if (link != null) {
                    BrowserLauncher.launch(
                        fragment,
                        fragment.viewModel.value as WalletViewModel,
                        link,
                    )
                }
                return Unit
            }
        }
    }
}
