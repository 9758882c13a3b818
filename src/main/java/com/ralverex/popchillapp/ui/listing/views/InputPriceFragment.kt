/*
 * A bottom sheet in which a seller enters a listing price, sees what they would earn at it, and
 * browses similar products along with a suggested price range. onViewCreated picks the price
 * limits from the cached locale's currency and wires both price inputs and the buttons. It then
 * seeds the local ProductFilterViewModel from the navigation argument and the activity-scoped
 * ListProductViewModel, and observes the shared model to update the range label, progress,
 * recommendations and earnings. Typed prices flow into the local model's requestState and
 * pageState, and refreshErrors redraws the three error rows from them.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse
import com.ralverex.popchillapp.databinding.FragmentPriceRecommendBinding
import kotlinx.coroutines.launch
import unnamed.BrandSwitchListener
import unnamed.ButtonState
import unnamed.ConfigCache
import unnamed.InputPriceArgs
import unnamed.ListProductViewModel
import unnamed.PriceErrorViews
import unnamed.PriceInputCallback
import unnamed.PriceRange
import unnamed.PriceResetClickListener
import unnamed.PriceSubmitClickListener
import unnamed.PriceValidator.PriceLimits
import unnamed.PriceValidator.PriceRoundingMode
import unnamed.ProductFilterViewModel
import unnamed.QuantityParser
import unnamed.SimilarProductAdapter
import unnamed.ViewBindingBottomSheetFragment

class InputPriceFragment :
    ViewBindingBottomSheetFragment<FragmentPriceRecommendBinding>(FragmentPriceRecommendBinding::inflate) {

    /**
     * Scoped to the activity, so its listing draft (price, quantity, flags) outlives this sheet
     * and is shared with the other listing steps.
     */
    val sharedViewModel by activityViewModels<ListProductViewModel>()
    val priceViewModel by viewModels<ProductFilterViewModel>()
    private val navArgs: InputPriceArgs by navArgs()

    private val adapter = SimilarProductAdapter()
    /**
     * Keeps the last market answer after the shared model's copy is cleared in
     * onRecommendedPrices.
     */
    var recommendPrice: RecommendPriceResponse? = null
    lateinit var limits: PriceLimits
    lateinit var errorViews: PriceErrorViews
    /**
     * Copied from summaryFlow; picks which rounding mode refreshErrors validates with.
     */
    var submitAttempted: Boolean = false

    /**
     * Builds a page request from the limits and the current mode and hands it to the error rows.
     * It runs when either input loses focus, on each resultsFlow emission, and once at the end of
     * setup. limits and errorViews are lateinit, so it must not run before onViewCreated has
     * assigned them.
     */
    fun refreshErrors() {
        val mode = if (submitAttempted) PriceRoundingMode.SUBMIT else PriceRoundingMode.FOCUS_LOST
        val errors = errorViews
        val request = priceViewModel.createPageRequest(limits, mode)
        val context = requireContext()
        errors.apply(request, context, limits)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currency = ConfigCache(requireContext()).getCurrentLocale()?.currency
        // The secondary limits apply only when the locale's currency matches them
        limits = if (currency != PriceLimits.SECONDARY.currency) PriceLimits.DEFAULT else PriceLimits.SECONDARY

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = priceViewModel

            errorViews = PriceErrorViews(
                errorLabelA to errorViewA,
                errorLabelB to errorViewB,
                errorLabelC to errorViewC
            )

            includedButtons.nextButton.apply {
                setText(getString(R.string.popup_reset_button))
                // The reset button starts disabled and is enabled only when the navigation
                // arguments carry a starting price.
                isEnabled = false
                setOnClickListener(PriceResetClickListener(binding, this@InputPriceFragment))
            }

            includedButtons.backButton.setOnClickListener { dismiss() }

            priceInput.apply {
                setCurrency(currency ?: "TWD")
                // The parsed starting price becomes both defaultState and the current
                // requestState, which gives reset a value to return to.
                navArgs.inputPrice?.let {
                    val request = QuantityParser.parse(it)
                    setAmount(request.value)
                    priceViewModel.apply { defaultState = request; requestState.value = request }
                    includedButtons.nextButton.isEnabled = true
                }
                // Routes through the fragment's method with the binding, so every keystroke also
                // asks the shared model for earnings.
                onPriceChanged = { this@InputPriceFragment.onPriceChanged(binding) }
                onFocusLost = ::refreshErrors
            }

            resetButton.setOnClickListener(PriceResetClickListener(this, this@InputPriceFragment))

            shippingButton.setOnClickListener { onShippingClicked() }
            submitButton.setOnClickListener(PriceSubmitClickListener(this, this@InputPriceFragment))

            switchButton.apply { setOnCheckedChangeListener(BrandSwitchListener(binding!!, this@InputPriceFragment)) }

            similarList.apply {
                adapter = this@InputPriceFragment.adapter
                setHasFixedSize(true)
            }
            helpButton.setOnClickListener { onHelpClicked() }

            secondaryPriceInput.apply {
                setCurrency(currency ?: "TWD")
                onPriceChanged = { onSecondaryPriceChanged() }
                onFocusLost = ::refreshErrors
            }
        }

        priceViewModel.apply {
            // "TWD" is the same fallback used for both inputs, so labels and inputs agree when the
            // locale has no currency.
            currencyCode.value = currency ?: "TWD"
            hasActiveFilter.value = sharedViewModel.isDraft.value == true
            // Shows the quantity with the currency code swapped for "$"
            searchTerm.value = sharedViewModel.quantity.value.toString()
                .replace(currencyCode.value ?: "TWD", "$")

            // A price already held by the shared model fills the secondary input and pageState, so
            // reopening the sheet shows it.
            sharedViewModel.price.value?.let {
                pageState.value = it
                binding!!.secondaryPriceInput.setAmount(it.value)
            }

            resultsFlow.observe(viewLifecycleOwner, Observer { 
                refreshErrors()
            })
            isRefreshing.value = sharedViewModel.isNegotiable.value == true
            // Only stores the flag; it takes effect on the next refreshErrors call.
            summaryFlow.observe(viewLifecycleOwner, Observer {
                submitAttempted = it
            })
            hasActiveFilter.observe(viewLifecycleOwner, Observer<Boolean> { })
            connectionState.value = ButtonState.DEFAULT

            // Runs after all the state above is seeded, so the first error display reflects the
            // starting price.
            refreshErrors()
        }

        sharedViewModel.apply {
            // Launched in the shared model's scope, so the load is not tied to this view's
            // lifecycle.
            viewModelScope.launch { loadListingDefaults() }

            priceLimits.observe(viewLifecycleOwner, Observer { binding!!.onPriceLimitsChanged(it) })
            isInitializing.observe(viewLifecycleOwner, Observer { binding!!.onInitializingChanged(it) })
            recommendedPrices.observe(viewLifecycleOwner, Observer { onRecommendedPrices(this, it) })
            // Each seller id emission builds a fresh callback and invokes it with that value.
            sellerId.observe(viewLifecycleOwner, Observer { PriceInputCallback(this@InputPriceFragment, this).invoke(it) })
            priceSuggestion.observe(viewLifecycleOwner, Observer { showEarnings(it) })
        }
    }

    /** A typed price: the step checks it and asks what the seller earns at it (none without an amount). */
    private fun onPriceChanged(binding: FragmentPriceRecommendBinding?) {
        val input = binding!!.priceInput.priceInput
        priceViewModel.requestState.value = input
        // With no amount the suggestion is cleared, which makes showEarnings print "--".
        if (input.amount() == null) sharedViewModel.priceSuggestion.value = null
        else sharedViewModel.calculatePriceSuggestion(input.amount())
    }

    private fun onSecondaryPriceChanged() {
        // The secondary input only updates pageState; it does not affect earnings.
        priceViewModel.pageState.value = binding!!.secondaryPriceInput.priceInput
    }

    /** The seller's income at the typed price and the fee it leaves to the platform; "--" without both. */
    private fun showEarnings(earned: Int?) {
        // The binding is null once the view is destroyed, and a late emission then does nothing.
        val binding = binding ?: return
        val price = binding.priceInput.priceInput.amount()
        val currency = priceViewModel.currencyCode.value
        // For example, a price of 1000 and earnings of 900 show an income of 900 and a fee of 1000
        // − 900 = 100.
        binding.incomeText.text = if (earned == null || price == null) "--" else getString(R.string.price_income, currency, earned)
        binding.feeText.text = if (earned == null || price == null) "--" else getString(R.string.price_fee, currency, price - earned)
    }

    /** The range the server allows; a null range leaves the label as it was. */
    private fun FragmentPriceRecommendBinding.onPriceLimitsChanged(range: PriceRange?) {
        range ?: return
        priceLabel.text = getString(R.string.price_range, priceViewModel.currencyCode.value, range.min, range.max)
    }

    private fun FragmentPriceRecommendBinding.onInitializingChanged(loading: Boolean) {
        progress.isVisible = loading
    }

    /**
     * The market's answer: the similar products (or the empty note) and, with both bounds, the
     * suggested range. It is shown once: the view model's copy is cleared after.
     */
    private fun onRecommendedPrices(viewModel: ListProductViewModel, response: RecommendPriceResponse?) {
        // Clearing the shared value at the end of this method re-emits null, which this early
        // return ignores.
        response ?: return
        recommendPrice = response
        val binding = binding!!
        binding.emptyRecommendView.isVisible = response.products.isEmpty()
        binding.similarList.isVisible = response.products.isNotEmpty()
        adapter.submitList(response.products)
        // If either bound is missing, the recommendation text keeps its previous content.
        if (response.recommendPrice != null && response.recommendPriceLowerBound != null) {
            binding.recommendPriceText.text = getString(
                R.string.recommend_price, priceViewModel.currencyCode.value,
                response.recommendPriceLowerBoundFormat, response.recommendPriceFormat
            )
        }
        // Clearing the shared value stops a recreated view from receiving the same answer again.
        viewModel.recommendedPrices.value = null
    }

    private fun onShippingClicked() {
        // The message is formatted with the shared model's current shipping value.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.price_shipping_help, sharedViewModel.shippingValue.value))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun onHelpClicked() {
        AlertDialog.Builder(requireContext()).setMessage(R.string.price_help).setPositiveButton(android.R.string.ok, null).show()
    }
}
