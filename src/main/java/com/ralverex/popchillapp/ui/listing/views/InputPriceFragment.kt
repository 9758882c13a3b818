package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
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

    private val sharedViewModel by activityViewModels<ListProductViewModel>()
    private val priceViewModel by viewModels<ProductFilterViewModel>()
    private val navArgs: InputPriceArgs by navArgs()

    private val adapter = SimilarProductAdapter()
    private var recommendPrice: RecommendPriceResponse? = null
    private lateinit var limits: PriceLimits
    private lateinit var errorViews: PriceErrorViews
    private var submitAttempted: Boolean = false

    /**
     * Rounds with SUBMIT once a submit has been attempted, otherwise with FOCUS_LOST. Call this
     * only after onViewCreated has set limits and errorViews, or the lateinit access throws.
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

        // A null currency selects the DEFAULT limits here and displays as "TWD" in both inputs.
        val currency = ConfigCache(requireContext()).getCurrentLocale()?.currency
        // The secondary limits apply only when the locale's currency matches them
        limits = if (currency != PriceLimits.SECONDARY.currency) PriceLimits.DEFAULT else PriceLimits.SECONDARY

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = priceViewModel

            errorViews = PriceErrorViews(
                errorLabelA to errorViewA,
                errorLabelB to errorViewB,
                errorLabelC to errorViewC
            )

            // The next button serves as reset. It stays disabled unless a price arrives through
            // the navigation args.
            includedButtons.nextButton.apply {
                setText(getString(R.string.popup_reset_button))
                isEnabled = false
                setOnClickListener(PriceResetClickListener(binding, this@InputPriceFragment))
            }

            includedButtons.backButton.setOnClickListener { onBackPressedCompat() }

            priceInput.apply {
                setCurrency(currency ?: "TWD")
                // A prefilled price goes into both pageState and enteredPrice, so the page starts
                // from the passed amount.
                navArgs.inputPrice?.let {
                    val request = QuantityParser.parse(it)
                    setAmount(request.value)
                    priceViewModel.apply { pageState = request; enteredPrice.value = request }
                    includedButtons.nextButton.isEnabled = true
                }
                setOnPriceChanged { binding.apply { onPriceChanged(binding) }}
                setOnFocusLost { onFocusLost() }
            }

            resetButton.setOnClickListener { onResetClicked(binding) }

            shippingButton.setOnClickListener { onShippingClicked() }
            submitButton.setOnClickListener(PriceSubmitClickListener(binding, this@InputPriceFragment))

            switchButton.apply { setOnCheckedChangeListener(BrandSwitchListener(binding, this@InputPriceFragment)) }

            similarList.apply {
                adapter = this@InputPriceFragment.adapter
                setHasFixedSize(true)
            }
            helpButton.setOnClickListener { onHelpClicked() }

            secondaryPriceInput.apply {
                setCurrency(currency ?: "TWD")
                setOnPriceChanged { onSecondaryPriceChanged() }
                setOnFocusLost { onSecondaryFocusLost() }
            }
        }

        priceViewModel.apply {
            currencyCode.value = sharedViewModel.brands
            hasActiveFilter.value = sharedViewModel.isNegotiating.value == true
            // Shows the quantity with the currency code swapped for "$"
            searchTerm.value = sharedViewModel.quantity.value.toString()
                .replace(currencyCode.value ?: "TWD", "$")

            sharedViewModel.price.value?.let {
                secondaryPrice.value = it
                binding.secondaryPriceInput.setAmount(it.value)
            }

            // Each new result re-renders the error views with the current rounding mode.
            resultsFlow.observe(viewLifecycleOwner, Observer { 
                refreshErrors()
            })
            isRefreshing.value = sharedViewModel.isNegotiable.value == true
            // This only flips the mode. The new mode shows on the next refreshErrors call, not
            // immediately.
            summaryFlow.observe(viewLifecycleOwner, Observer {
                submitAttempted = it
            })
            hasActiveFilter.observe(viewLifecycleOwner, Observer { })
            connectionState.value = ButtonState.DEFAULT

            // An initial render, so errors appear even before resultsFlow emits.
            refreshErrors()
        }

        sharedViewModel.apply {
            // Runs in the activity-scoped view model's scope, so the load is not cancelled when
            // this fragment's view is destroyed.
            viewModelScope.launch { loadListingDefaults(this@apply) }

            priceLimits.observe(viewLifecycleOwner, Observer { binding.onPriceLimitsChanged(it) })
            isInitializing.observe(viewLifecycleOwner, Observer { binding.onInitializingChanged(it) })
            recommendedPrices.observe(viewLifecycleOwner, Observer { onRecommendedPrices(this, it) })
            sellerId.observe(viewLifecycleOwner, Observer { binding.onSellerIdChanged(this, it) })
        }
    }
}
