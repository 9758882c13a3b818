/*
 * Callback that opens a price dialog for a rounding result, using the fragment's context and a
 * currency chosen from the view model.
 */
package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

class ProductStep2ActionLambda(
    private val dialogLauncher: PriceDialogLauncher,
    private val fragment: ListProductStep2Fragment,
    private val viewModel: ListProductViewModel
) : Function1<PriceRoundingResult, Unit> {

    override fun invoke(result: PriceRoundingResult) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        dialogLauncher.launch(
            result,
            context,
            if (viewModel.currency == CurrencyEnumUI.ALTERNATE.value) {
                CurrencyEnumUI.ALTERNATE
            } else {
                CurrencyEnumUI.DEFAULT
            }
        )
    }
}
