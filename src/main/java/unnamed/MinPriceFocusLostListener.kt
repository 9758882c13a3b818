package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** Leaving a price field checks the prices (an empty one is no fault yet). */
class MinPriceFocusLostListener(val fragment: ListProductStep2Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.FOCUS_LOST)
    }
}
