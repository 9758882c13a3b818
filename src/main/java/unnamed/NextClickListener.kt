package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** The next button: with prices that pass (an empty price fails now) the listing is checked for readiness. */
class NextClickListener(val fragment: ListProductStep2Fragment, val binding: ListProductStep2Binding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val vm = fragment.viewModel
        vm.price.value = binding.priceInput.priceInput
        if (vm.isDraft.value == true) vm.shippingFee.value = binding.minPriceInput.priceInput
        if (PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.SUBMIT)) vm.setReady()
    }
}
