/*
 * Handles the toggle on the second listing step by passing the checked state to viewModel.isDraft.
 * When it is turned on and the price field is still empty, the field is filled with a rounded copy
 * of the view model's price. Validation is then refreshed.
 */
package unnamed

import android.widget.CompoundButton
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

class ListingPriceToggleListener(
    val fragment: ListProductStep2Fragment,
    val binding: ListProductStep2Binding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.isDraft.k(isChecked)

        if (isChecked) {
            val priceView = binding.priceInputView
            // A null or zero amount counts as empty, so a price the user has already typed is
            // never overwritten.
            val shouldAutoPopulate = priceView.priceInput.amount.let { currentAmount ->
                currentAmount == null || currentAmount == 0
            }

            // The rounding mode depends on whether the listing currency matches the alternate mode's currency
            val listingPrice = fragment.viewModel.price.d()?.amount?.toInt()?.let {
                (if (fragment.viewModel.currency == PriceRoundingMode.Alternate.currency) PriceRoundingMode.Alternate else PriceRoundingMode.Standard).round(it)
            }

            // Only prefill when no price has been entered yet
            if (shouldAutoPopulate && listingPrice != null) {
                priceView.setAmount(listingPrice)
                // The filled price input is also sent to shippingFee, so the view model matches
                // what the field now shows.
                fragment.viewModel.shippingFee.k(priceView.priceInput)
            }
        }

        // Runs on both check and uncheck, so validation follows the toggle either way.
        fragment.viewModel.refreshValidation()
    }
}
