/*
 * Shows one filter list in a bottom sheet, chosen by the navType nav argument: region, brand,
 * category or price. onViewCreated first copies the list and any earlier selection from the nav
 * args into the view model. It then binds the header, picks the matching adapter and starts
 * collectors that push the view model's merged lists into the adapters. Other collectors watch the
 * selection flows, enable the confirm button and give the bottom button a new listener holding the
 * latest selection. returnFilterResult passes a Filter back to the caller through the fragment
 * result API and closes the sheet.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterType
import com.ralverex.popchillapp.data.models.search.product.PriceOption
import com.ralverex.popchillapp.databinding.FragmentCommonFilterListBinding
import kotlinx.coroutines.launch
import unnamed.CategoryAdapter
import unnamed.CommonFilterViewModel
import unnamed.ConfigCache
import unnamed.FilterCommonFragmentArgs
import unnamed.FilterTypeClickListener
import unnamed.FilterClickListener
import unnamed.AppLogger
import unnamed.MultiClickListener
import unnamed.PriceOptionAdapter
import unnamed.PriceOptionListener
import unnamed.PriceSubmitListener
import unnamed.RegionAdapter
import unnamed.RegionSubmitListener
import unnamed.UiStateHandler
import unnamed.ViewBindingBottomSheetFragment
import unnamed.formatWholeWithLabel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class FilterCommonFragment :
    ViewBindingBottomSheetFragment<FragmentCommonFilterListBinding>(FragmentCommonFilterListBinding::inflate) {

    val args: FilterCommonFragmentArgs by navArgs()

    /**
     * Resolved through Koin against this fragment's own viewModelStore on first access.
     * LazyThreadSafetyMode.NONE does no locking, so it must only be touched from the main thread.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: CommonFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            CommonFilterViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this@FilterCommonFragment.getKoinScope(),
            null
        )
    }

    /**
     * Created eagerly. Its rows come from the mergedBrands collector in onViewCreated.
     */
    private val brandAdapter = BrandAdapter(BrandAdapter.ItemListener { isSelected, id ->

    })

    /**
     * Lazy because it needs viewModel, so it is built on first use in onViewCreated, after the
     * fragment is attached.
     */
    private val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter(viewModel) }

    private val priceAdapter = PriceOptionAdapter(PriceOptionListener { _, _ -> })

    private val regionAdapter: RegionAdapter by lazy { RegionAdapter(viewModel) }

    /**
     * Set at the start of onViewCreated, before the price options and the price labels read it.
     */
    private var currencyCode: String = ""

    /**
     * Enables header.submitButton, not the bottom button. binding!! throws if this is called after
     * the view is destroyed.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        binding!!.header.submitButton.isEnabled = enabled
    }

    // The confirm button is enabled as soon as either price field has text
    fun updateConfirmState() {
        if (binding!!.subtitleView.text.isEmpty() && binding!!.titleView.text.isEmpty()) {
            setConfirmEnabled(false)
            return
        }
        setConfirmEnabled(true)
    }

    /**
     * The caller must listen on this request key and read the bundle key below. bundleOf throws if
     * Filter is not a type a Bundle can hold.
     */
    fun returnFilterResult(filter: Filter) {
        setFragmentResult(
            "NAVIGATION_REQUEST_KEY_FILTER",
            bundleOf("KEY_SEARCH_PRODUCTS_FILTER_OPTION" to filter)
        )
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // The adapters are fragment fields that outlive the view, so they are detached here before
        // the view goes away.
        binding!!.recyclerView.adapter = null // 清除 RecyclerView 的 adapter
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "TWD" when there is no locale or it has no currency.
        currencyCode =
            ConfigCache(requireContext()).getCurrentLocale()?.currency ?: "TWD"

        // Seeds the view model from the nav args. A null array or filter leaves that part of the
        // state as it was.
        when (args.navType) {
            FilterType.REGION -> {
                args.regions?.toList()?.let {
                    viewModel.regions.value = it
                }
                args.filter?.region?.let { region ->
                    viewModel.selectedRegionValues.value = region
                }
            }
            FilterType.BRAND -> {
                args.brands?.toList()?.let {
                    viewModel.brands.value = it
                }
                args.filter?.brands?.let {
                    viewModel.selectedBrandIds.value = it
                }
            }

            FilterType.CATEGORY -> {
                args.categories?.toList()?.let {
                    viewModel.setDisplayCategories(it)
                }

                // Preselected categories go into selectedBrandIds, the flow that the non-region
                // collector below watches for every type but REGION.
                args.filter?.categories?.let {
                    viewModel.selectedBrandIds.value = it
                }
            }
            FilterType.PRICE -> {
                val priceString = args.filter?.priceRange

                // The price fields re-check the confirm state on tap, not on text change.
                binding!!.subtitleView.setOnClickListener {
                    updateConfirmState()
                }

                binding!!.titleView.setOnClickListener {
                    updateConfirmState()
                }

                val countryCode = ConfigCache(requireContext()).getCurrentLocale()?.country
                // The country picks one of three parallel resource sets. Anything other than HK or
                // MO uses the tw set.
                val titles: Array<String> = when (countryCode) {
                    "HK" -> requireContext().resources.getStringArray(R.array.filter_price_option_title_hk)
                    "MO" -> requireContext().resources.getStringArray(R.array.filter_price_option_title_mo)
                    else -> requireContext().resources.getStringArray(R.array.filter_price_option_title_tw)
                }

                val minValues: IntArray = when (countryCode) {
                    "HK" -> requireContext().resources.getIntArray(R.array.filter_price_option_range_min_hk)
                    "MO" -> requireContext().resources.getIntArray(R.array.filter_price_option_range_min_mo)
                    else -> requireContext().resources.getIntArray(R.array.filter_price_option_range_min_tw)
                }

                val maxValues: IntArray = when (countryCode) {
                    "HK" -> requireContext().resources.getIntArray(R.array.filter_price_option_range_max_hk)
                    "MO" -> requireContext().resources.getIntArray(R.array.filter_price_option_range_max_mo)
                    else -> requireContext().resources.getIntArray(R.array.filter_price_option_range_max_tw)
                }

                // Pairs entries by index, so titles[2] goes with minValues[2] and maxValues[2].
                // Both int arrays must be at least as long as titles, or this throws.
                val priceOptions = titles.mapIndexed { index, title ->
                    PriceOption(title, minValues[index], maxValues[index], currencyCode)
                }

                priceAdapter.submitList(priceOptions)

                // A saved range seeds both bounds as a two-element list and enables confirm at
                // once.
                args.filter?.priceRange?.let { range ->
                    viewModel.setPriceRanges(listOf(range.first, range.second))
                    setConfirmEnabled(true)
                }

            }
        }

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            val filterType = args.navType

            // isVisible is true only for PRICE, and isSelected only for CATEGORY.
            isVisible = args.navType == FilterType.PRICE
            isSelected = args.navType == FilterType.CATEGORY
            filterText = when (filterType) {
                FilterType.PRICE -> getString(R.string.search_filter_price)
                FilterType.BRAND -> getString(R.string.search_filter_brand)
                FilterType.CATEGORY -> getString(R.string.search_filter_category)
                FilterType.REGION -> getString(R.string.search_filter_region)
            }

            header.apply {
                shareIcon.setOnClickListener(
                    FilterTypeClickListener(filterType, this@FilterCommonFragment)
                )
                submitButton.apply {
                    text = getString(R.string.search_filter_submit_label)
                    // This runs after the when block above and so overrides any enable done there.
                    // The collectors below enable it again once there is a selection or price
                    // text.
                    isEnabled = false // Initially disabled

                    setOnClickListener(
                        MultiClickListener(
                            filterType, this@FilterCommonFragment
                        )
                    )

                }
            }
            recyclerView.apply {
                // Only the adapter for this type is attached, but all three merged-list collectors
                // below keep feeding their own adapters.
                adapter = when (filterType) {
                    FilterType.PRICE -> priceAdapter
                    FilterType.BRAND -> brandAdapter
                    FilterType.CATEGORY -> categoryAdapter
                    FilterType.REGION -> regionAdapter
                }

                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    // REGION scrolls horizontally. Every other type scrolls vertically.
                    orientation =
                        if (filterType == FilterType.REGION) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
                }
            }
            // for brand filter coded
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.mergedBrands.collect { it ->
                    AppLogger.log("displayBrands list : $it")

                    brandAdapter.submitList(it)
                    // notifyDataSetChanged after submitList makes every visible row rebind, not
                    // only the rows that changed.
                    brandAdapter.notifyDataSetChanged()
                }
            }

            // for category filter coded
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.mergedCategories.collect { it ->
                    categoryAdapter.submitList(it)
                    categoryAdapter.notifyDataSetChanged()
                }
            }

            // for region filter coded
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.mergedRegions.collect { it ->
                    regionAdapter.submitList(it)
                    regionAdapter.notifyDataSetChanged()
                }
            }

            // launchWhenCreated pauses the collector while the lifecycle is below CREATED.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.selectedRegionValues.collect {
                    if (filterType == FilterType.REGION) {
                        setConfirmEnabled(it.isNotEmpty())
                        // The listener captures this emission's selection, so it is replaced on
                        // every emission. An empty selection disables confirm.
                        binding!!.button.setOnClickListener(
                            RegionSubmitListener(this@FilterCommonFragment, it, 0)
                        )
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.selectedBrandIds.collect {
                    // This also runs for PRICE, so the price-range collector below also replaces
                    // the button's listener. Whichever emits later keeps its listener.
                    if (filterType != FilterType.REGION) {
                        setConfirmEnabled(it.isNotEmpty())
                        binding!!.button.setOnClickListener(
                            FilterClickListener(this@FilterCommonFragment, filterType, it)
                        )
                    }
                }
            }

            val uiStateHandler = UiStateHandler(0, filterType, this@FilterCommonFragment)
            // asLiveData with viewLifecycleOwner stops delivery to the handler when the view is
            // destroyed.
            viewModel.uiState.asLiveData().observe(viewLifecycleOwner, Observer(uiStateHandler))

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // For example, (500f, -1f) fills only subtitleView with the formatted minimum and
                // enables confirm. subtitleView always holds the minimum and titleView the
                // maximum.
                viewModel.selectedPriceRange.collect { (min, max) ->
                    // A negative bound means that side of the range is not set
                    binding!!.subtitleView.text = if (min >= 0f) formatWholeWithLabel(min, currencyCode) else ""
                    binding!!.titleView.text = if (max >= 0f) formatWholeWithLabel(max, currencyCode) else ""
                    // This branch only ever enables the button. Clearing both bounds does not
                    // disable it here.
                    if (binding!!.subtitleView.text.isNotEmpty() || binding!!.titleView.text.isNotEmpty()) {
                        setConfirmEnabled(true)
                    }
                    // Replaced on each emission, in the same way as the region and brand
                    // listeners.
                    binding!!.button.setOnClickListener(
                        PriceSubmitListener(0, filterType, this@FilterCommonFragment)
                    )
                }
            }
        }
    }
}
