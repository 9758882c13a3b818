package unnamed

import android.os.Bundle
import android.view.View
import com.ralverex.popchillapp.databinding.FragmentPriceRecommendBinding
import com.ralverex.popchillapp.ui.listing.views.InputPriceFragment

class PriceSubmitClickListener(
    private val binding: FragmentPriceRecommendBinding,
    private val fragment: InputPriceFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // This is set before validation, so it stays true even when the limits check fails.
        fragment.submitAttempted = true

        val currentViewModel = fragment.priceViewModel
        // A non-null state means the price breaks a limit. Errors are shown, and nothing is logged
        // or saved.
        var priceErrors = currentViewModel.createPageRequest(fragment.limits, PriceValidator.PriceRoundingMode.SUBMIT)
        if (priceErrors != null) {
            val errorViews: PriceErrorViews = fragment.errorViews
            val context = fragment.requireContext()
            errorViews.apply(priceErrors, context, fragment.limits)
            return
        }

        // Log the price update, then pass the entered prices to the shared view model
        var priceInputView =  binding.priceInput
        val switchButton = binding.switchButton
        val price = priceInputView.priceInput
        // An empty amount is logged as 0.
        val loggedPrice = price.amount()?.toLong() ?: 0L
        val recommendation = fragment.recommendPrice
        val suggestedPrice = recommendation?.recommendPrice
        // Falls back to "TWD" when there is no locale or the locale has no currency.
        var currencyCode = "TWD"
        val context = fragment.context
        val locale = ConfigCache(context).getCurrentLocale()
        if (locale != null) {
            val currency = locale.currency
            currencyCode = currency  ?: "TWD"

        }
        val firebaseAnalytics = Analytics.firebaseAnalytics

        val bundle =  Bundle()

        bundle.putString("type","update_price")
        bundle.putLong("price",loggedPrice)

        // "suggest_price" is the string "null" when absent and a Long otherwise.
        if (suggestedPrice == null) {
            bundle.putString("suggest_price","null")
        } else {
            bundle.putLong("suggest_price",suggestedPrice.toLong())
        }
        bundle.putString("currency",currencyCode)
        firebaseAnalytics.logEvent("click", bundle)

        val sharedViewModel = fragment.sharedViewModel
        sharedViewModel.isDraft.value = switchButton.isChecked
        sharedViewModel.price.value = price
        // A checked box also marks the listing as a draft. Unchecked clears the shipping fee.
        sharedViewModel.shippingFee.value =  if (switchButton.isChecked) {
           binding.secondaryPriceInput.priceInput
        } else
            PriceInput.ClearAmountAction
        // Dismisses only after the shared view model holds the new values.
        fragment.dismiss()
    }
}
