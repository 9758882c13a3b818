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
        var priceLimitErrorState = currentViewModel.createPageRequest(fragment.limits, PriceValidator.PriceRoundingMode.SUBMIT)
        if (priceLimitErrorState != null) {
            val errorView = priceLimitErrorState

            val onBind: PriceErrorViews = fragment.errorViews
            val context = fragment.requireContext()
            onBind.apply(errorView, context, fragment.limits)
            return
        }

        // Log the price update, then pass the entered prices to the shared view model
        var commentStatusCard =  binding.priceInput
        val listingReducedAction = binding.switchButton
        val priceInputView = commentStatusCard.priceInput
        // An empty amount is logged as 0.
        val priceAbsN = priceInputView.amount()?.toLong() ?: 0L
        val existingBlockState = fragment.recommendPrice
        val recommendPriceAction = existingBlockState?.recommendPrice
        // Falls back to "TWD" when there is no locale or the locale has no currency.
        var handleBlockedSuspend = "TWD"
        val configHandler = fragment.context
        val locale = ConfigCache(configHandler).getCurrentLocale()
        if (locale != null) {
            val currency = locale.currency
            handleBlockedSuspend = currency  ?: "TWD"

        }
        val firebaseAnalytics = Analytics.firebaseAnalytics

        val bundle =  Bundle()

        bundle.putString("type","update_price")
        bundle.putLong("price",priceAbsN)

        // "suggest_price" is the string "null" when absent and a Long otherwise.
        if (recommendPriceAction == null) {
            bundle.putString("suggest_price","null")
        } else {
            bundle.putLong("suggest_price",recommendPriceAction.toLong())
        }
        bundle.putString("currency",handleBlockedSuspend)
        firebaseAnalytics.logEvent("click", bundle)

        val sharedViewModel = fragment.sharedViewModel
        sharedViewModel.isDraft.value = listingReducedAction.isChecked
        sharedViewModel.price.value = priceInputView
        // A checked box also marks the listing as a draft. Unchecked clears the shipping fee.
        sharedViewModel.shippingFee.value =  if (listingReducedAction.isChecked) {
            val priceInputView2 = binding.secondaryPriceInput
           priceInputView2.priceInput
        } else
            PriceInput.ClearAmountAction
        // Dismisses only after the shared view model holds the new values.
        fragment.dismiss()
    }
}
