package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** A typed lowest accepted price becomes the listing's, and the prices are checked again. */
class MinPriceChangedListener(val fragment: ListProductStep2Fragment, val kind: Int) : (PriceInput) -> Unit {
    override fun invoke(input: PriceInput) {
        fragment.viewModel.shippingFee.value = input
        PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.FOCUS_LOST)
    }
}
