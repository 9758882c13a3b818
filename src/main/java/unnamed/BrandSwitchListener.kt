package unnamed

import android.widget.CompoundButton
import com.ralverex.popchillapp.databinding.FragmentPriceRecommendBinding
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment

/** The price step's lowest-price switch: the lowest price field opens with it, is checked while it is on, and the errors show anew. */
class BrandSwitchListener(
    private val binding: FragmentPriceRecommendBinding,
    private val fragment: InputPriceFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        binding.secondaryPriceInput.isEnabled = isChecked
        fragment.priceViewModel.hasActiveFilter.value = isChecked
        fragment.refreshErrors()
    }
}
