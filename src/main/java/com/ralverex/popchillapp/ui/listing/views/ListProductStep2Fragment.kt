/*
 * Drives the second step of the product-listing flow, a price form whose state lives in a view
 * model resolved from the activity's store. On view creation it starts loading listing defaults,
 * ties the view model's LiveData fields to FunctionObserver-wrapped handlers bound to the view
 * lifecycle, and wires the price inputs, switches and buttons to listener objects. Back presses,
 * registered in onCreate, run clearForm, which wipes the view-model price fields and the on-screen
 * amounts before popping the back stack. The binding is non-null only while the view exists, so
 * every binding access must stay in that window.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Locale
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse
import kotlinx.coroutines.launch
import unnamed.BaseBindingFragment
import unnamed.ButtonState
import unnamed.ConfigCache
import unnamed.ConfigCacheLoader
import unnamed.ErrorMessageHandler
import unnamed.InfoClickListener
import unnamed.ListProductStep2Binding
import unnamed.ListProductViewModel
import unnamed.ListingEventObserver
import unnamed.LoadingStateObserver
import unnamed.MarketPriceClickListener
import unnamed.MarketPriceVisibleObserver
import unnamed.MinPriceChangedListener
import unnamed.MinPriceCheckedListener
import unnamed.MinPriceErrorObserver
import unnamed.MinPriceFocusLostListener
import unnamed.MinPriceObserver
import unnamed.NavigationEventObserver
import unnamed.NegotiableCheckedListener
import unnamed.NegotiableObserver
import unnamed.NextClickListener
import unnamed.NextStepEventObserver
import unnamed.PriceChangedListener
import unnamed.PriceErrorObserver
import unnamed.PriceFocusLostListener
import unnamed.PriceOptionViews
import unnamed.PriceInput
import unnamed.RecommendClickListener
import unnamed.RecommendPriceResultObserver
import unnamed.SelectedPriceOptionObserver
import unnamed.SimilarProductAdapter
import unnamed.SubmitResultObserver
import unnamed.ToolbarNavigationHandler
import unnamed.UnavailableListingTextObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ListProductStep2Fragment : BaseBindingFragment<ListProductStep2Binding>(InflateBindingFunction) {
    // Shared with the hosting activity
    val viewModel: ListProductViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Any fragment resolving from this same activity store gets this same instance, and it
        // outlives this fragment being popped.
        val viewModelStore = requireActivity().viewModelStore
        val creationExtras = defaultViewModelCreationExtras
        resolveViewModel(ListProductViewModel::class, viewModelStore, null, creationExtras, null, getKoinScope(), null)
    }

    /**
     * Loaded on first read of value; onViewCreated casts the result to ConfigCache, so any other
     * type throws ClassCastException there.
     */
    val configCache: Lazy<Any?> = lazy(ConfigCacheLoader(this, 1))

    /**
     * Refreshed from the config cache on every onViewCreated, and can stay null when no current
     * locale is available.
     */
    var locale: Locale? = null
    val adapter = SimilarProductAdapter()
    var recommendPrice: RecommendPriceResponse? = null

    // Resets the price form and leaves the screen
    fun clearForm() {
        // The binding!! calls throw NullPointerException if this runs after the view is destroyed.
        binding!!.priceInput.setAmount(null)
        binding!!.minPriceInput.setAmount(null)
        binding!!.marketPriceText.setText("--")
        // The shared view model outlives this fragment, so without these resets the next opening
        // of this step would refill the inputs through the setAmount calls in onViewCreated.
        viewModel.price.value = PriceInput.None
        viewModel.isNegotiable.value = false
        viewModel.shippingFee.value = PriceInput.None
        viewModel.selectedPriceOption.value = null
        viewModel.priceOptionApplied = false
        viewModel.isPriceOptionShown.value = false
        viewModel.priceHint.value = ""
        viewModel.secondPriceOption.value = null
        viewModel.thirdPriceOption.value = null
        viewModel.firstPriceOption.value = null
        findNavController().popBackStack()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Enabled from the start, so it replaces the default back behaviour; the pop itself
        // happens inside clearForm.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearForm()
            }
        }
        // With this fragment as owner, the callback is active only while the fragment is at least
        // started and is removed once it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        locale = (configCache.value as ConfigCache).getCurrentLocale()

        // Runs in the view model's scope, so loading continues even if this view is destroyed
        // before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.loadListingDefaults()
        }

        // Binding every observer to viewLifecycleOwner drops it when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserver(LoadingStateObserver(this, 0)))
        viewModel.toastMessage.observe(viewLifecycleOwner, FunctionObserver(ListingEventObserver(this, viewModel, 1)))
        viewModel.uploadCompleted.observe(viewLifecycleOwner, FunctionObserver(SubmitResultObserver(this, viewModel, 1)))
        viewModel.recommendedPrices.observe(viewLifecycleOwner, FunctionObserver(RecommendPriceResultObserver(viewModel, 1)))
        viewModel.priceError.observe(viewLifecycleOwner, FunctionObserver(PriceErrorObserver(this, viewModel)))
        viewModel.minPriceError.observe(viewLifecycleOwner, FunctionObserver(MinPriceErrorObserver(this, 0)))
        viewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver(ErrorMessageHandler(this, viewModel)))
        viewModel.isReady.observe(viewLifecycleOwner, FunctionObserver(NextStepEventObserver(2, this, viewModel)))
        viewModel.hasFatalError.observe(viewLifecycleOwner, FunctionObserver(NavigationEventObserver(this, 3)))
        viewModel.shippingFee.observe(viewLifecycleOwner, FunctionObserver(MinPriceObserver(0)))

        // Each price option container paired with its label
        val priceOptionViews = PriceOptionViews(
            binding!!.firstOptionLayout to binding!!.firstOptionLabel,
            binding!!.secondOptionLayout to binding!!.secondOptionLabel,
            binding!!.thirdOptionLayout to binding!!.thirdOptionLabel
        )
        viewModel.selectedPriceOption.observe(viewLifecycleOwner, FunctionObserver(SelectedPriceOptionObserver(priceOptionViews, this, viewModel)))
        viewModel.marketPriceVisible.observe(viewLifecycleOwner, FunctionObserver(MarketPriceVisibleObserver()))
        viewModel.sellerId.observe(viewLifecycleOwner, FunctionObserver(UnavailableListingTextObserver(1)))
        viewModel.isNegotiable.observe(viewLifecycleOwner, FunctionObserver(NegotiableObserver(0)))

        val viewBinding = binding!!
        // Data binding observes LiveData used in the layout only when a lifecycle owner is set.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setViewModel(viewModel)

        viewBinding.toolbar.apply {
            title = getString(R.string.list_product_step_2_title)
            setupWithNavController(this@ListProductStep2Fragment.findNavController())
            // Must come after setupWithNavController, which installs its own navigation click
            // handler that this call replaces.
            setNavigationOnClickListener(ToolbarNavigationHandler(this@ListProductStep2Fragment, this))
        }

        val locale = (configCache.value as ConfigCache).getCurrentLocale()
        // A null locale or a locale without a currency both give TWD.
        val currency = locale?.currency ?: "TWD"

        viewBinding.priceInput.apply {
            setCurrency(currency)
            // Restores any amount kept in the activity-scoped view model, so a recreated view
            // shows the price entered earlier.
            setAmount(viewModel.price.value?.amount())
            onPriceChanged = PriceChangedListener(this@ListProductStep2Fragment, 1)
            onFocusLost = PriceFocusLostListener(this@ListProductStep2Fragment, 0)
        }

        viewBinding.minPriceInput.apply {
            setCurrency(currency)
            // The minimum-price input is restored from shippingFee, the same field clearForm
            // resets and MinPriceObserver watches.
            setAmount(viewModel.shippingFee.value?.amount())
            onPriceChanged = MinPriceChangedListener(this@ListProductStep2Fragment, 2)
            onFocusLost = MinPriceFocusLostListener(this@ListProductStep2Fragment, 0)
        }

        viewBinding.infoButton.setOnClickListener(InfoClickListener(this, 0))

        viewBinding.marketPriceLayout.setOnClickListener(MarketPriceClickListener(this, viewBinding))

        viewBinding.recommendButton.setOnClickListener(RecommendClickListener(this, 1))

        viewBinding.negotiableSwitch.setOnCheckedChangeListener(NegotiableCheckedListener(this))

        viewBinding.minPriceSwitch.setOnCheckedChangeListener(MinPriceCheckedListener(this, viewBinding))

        viewBinding.recyclerView.adapter = adapter
        // Lets the RecyclerView skip relayout of itself when adapter contents change.
        viewBinding.recyclerView.setHasFixedSize(true)

        val noticeText = getString(R.string.next)
        // Reset on every view creation: the notice text becomes the Next label and the button
        // state returns to DEFAULT.
        viewModel.noticeText.value = noticeText
        viewModel.buttonState.value = ButtonState.DEFAULT

        // The listener gets the binding as well as the fragment, like the market-price and
        // min-price switch listeners.
        viewBinding.nextButton.setOnClickListener(NextClickListener(this, viewBinding))
    }
}
