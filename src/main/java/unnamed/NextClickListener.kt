package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment
import com.ralverex.popchillapp.ui.recognize.ScannerFragment

/** The next button of the listing's price step, of its size detail step and of the KYC scanner. */
class NextClickListener private constructor(private val fragment: Fragment, private val binding: ListProductStep2Binding?) : View.OnClickListener {
    constructor(fragment: ListProductStep2Fragment, binding: ListProductStep2Binding) : this(fragment as Fragment, binding)

    /** The size detail step's button ([kind] 1, the only one); it is enabled only while a size is chosen. */
    constructor(fragment: SelectSizeDetailFragment, kind: Int) : this(fragment as Fragment, null)

    /** The scanner's button ([kind] 1, the only one). */
    constructor(fragment: ScannerFragment, kind: Int) : this(fragment as Fragment, null)

    override fun onClick(view: View?) {
        when (fragment) {
            // With prices that pass (an empty price fails now) the listing is checked for readiness.
            is ListProductStep2Fragment -> {
                val vm = fragment.viewModel
                vm.price.value = binding!!.priceInput.priceInput
                if (vm.isDraft.value == true) vm.shippingFee.value = binding.minPriceInput.priceInput
                if (PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.SUBMIT)) vm.setReady()
            }
            // Puts the chosen size into the listing and leaves the step.
            is SelectSizeDetailFragment -> {
                val size = fragment.sizeDetailViewModel.selectedSize.value ?: return
                fragment.listingViewModel.selectedSize.value = size
                fragment.findNavController().navigateUp()
            }
            // Stores the picture as the step's and goes back to the guide.
            is ScannerFragment -> fragment.doButtonNext()
        }
    }
}
