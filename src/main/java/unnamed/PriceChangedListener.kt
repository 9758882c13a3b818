package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** A typed price becomes the listing's; it is no longer a picked suggestion, and the prices are checked again. */
class PriceChangedListener(val fragment: ListProductStep2Fragment, val kind: Int) : (PriceInput) -> Unit {
    override fun invoke(input: PriceInput) {
        val vm = fragment.viewModel
        vm.price.value = input
        if (vm.priceOptionApplied) {
            vm.priceOptionApplied = false
            vm.selectedPriceOption.value = null
        }
        PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.FOCUS_LOST)
    }
}
