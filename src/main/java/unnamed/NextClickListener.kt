package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment

/**
 * A next button of the listing. The price step's (ListProductStep2Fragment with its binding): with
 * prices that pass (an empty price fails now) the listing is checked for readiness. The size detail
 * step's (SelectSizeDetailFragment, kind 1): the chosen size goes into the listing and the step is
 * left; that button is enabled only while a size is chosen.
 */
class NextClickListener private constructor(
    private val priceStep: ListProductStep2Fragment?,
    private val binding: ListProductStep2Binding?,
    private val sizeStep: SelectSizeDetailFragment?,
) : View.OnClickListener {
    constructor(fragment: ListProductStep2Fragment, binding: ListProductStep2Binding) : this(fragment, binding, null)

    constructor(fragment: SelectSizeDetailFragment, kind: Int) : this(null, null, fragment)

    override fun onClick(view: View?) {
        val sizeStep = sizeStep
        if (sizeStep != null) {
            val size = sizeStep.sizeDetailViewModel.selectedSize.value ?: return
            sizeStep.listingViewModel.selectedSize.value = size
            sizeStep.findNavController().navigateUp()
            return
        }
        val fragment = priceStep ?: return
        val binding = binding ?: return
        val vm = fragment.viewModel
        vm.price.value = binding.priceInput.priceInput
        if (vm.isDraft.value == true) vm.shippingFee.value = binding.minPriceInput.priceInput
        if (PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.SUBMIT)) vm.setReady()
    }
}
