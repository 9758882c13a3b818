package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment
import unnamed.PriceValidator.Problem

/** The lowest accepted price's fault, shown under its field (hidden while there is none). */
class MinPriceErrorObserver(val fragment: ListProductStep2Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(problem: Any?) {
        PriceErrorObserver.show(fragment.binding.minPriceErrorText, problem as Problem?, fragment)
    }
}
