package unnamed

import android.widget.CompoundButton
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** The lowest-price switch: on, the lowest accepted price applies; off, it is cleared. The prices are checked again. */
class MinPriceCheckedListener(val fragment: ListProductStep2Fragment, val binding: ListProductStep2Binding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val vm = fragment.viewModel
        vm.isDraft.value = isChecked
        if (!isChecked) {
            binding.minPriceInput.setAmount(null)
            vm.shippingFee.value = PriceInput.None
        }
        PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.FOCUS_LOST)
    }
}
