/*
 * Shows the product-search filter screen and keeps it in step with a view model that lives as long
 * as the filter nav graph's back stack entry. onViewCreated wires each section row and the toolbar
 * to click listeners, then seeds the view model from the "filter" Parcelable argument. It then
 * starts collectors that run only while the view is STARTED. The merged filter flow decides
 * whether reset is enabled and rebinds apply to the current filter, label flows fill each row's
 * value text, and category picks start a size fetch. onDestroyView drops the argument so it seeds
 * the view model only once.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.databinding.FragmentSearchProductsFilterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppLogger3
import unnamed.ApplyClickListener
import unnamed.BaseBindingFragment
import unnamed.CouponCheckedChangeListener
import unnamed.DEFAULT_FLOAT_PAIR
import unnamed.FilterFragmentClickListener
import unnamed.FilterOptionClickListener
import unnamed.FilterSectionClickListener
import unnamed.FilterSectionWithKindClickListener
import unnamed.NavigateUpClickListener
import unnamed.NavigationClickListener2
import unnamed.ResetClickListener
import unnamed.SearchProductsFilterViewModel
import unnamed.SectionWithKindClickListener
import androidx.navigation.fragment.findNavController
import unnamed.formatPriceRange
import unnamed.getSizesFromApiJob
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class FilterFragment : BaseBindingFragment<FragmentSearchProductsFilterBinding>(FragmentSearchProductsFilterBinding::inflate, "商品搜尋 - 篩選") {
    // Shared with the search products nav graph back stack entry
    @OptIn(KoinInternalApi::class)
    val viewModel: SearchProductsFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // getBackStackEntry throws if filter_nav_graph is not on the back stack, so the first
        // access to viewModel must happen while this fragment sits inside that graph; the
        // unsynchronized lazy relies on access from the main thread only.
        val backStackEntry = findNavController().getBackStackEntry(R.id.filter_nav_graph)
        resolveViewModel(
            SearchProductsFilterViewModel::class,
            backStackEntry.viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view model outlives this view, so removing the argument stops a recreated view from
        // overwriting the user's current choices with the original filter.
        arguments?.remove("filter")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Grandparent fragment, possibly null, handed to the close and apply listeners.
        val filteredBundle = parentFragment?.parentFragment

        // Lets layout binding expressions that read viewModel observe it on the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // ----------------------------- toolbar
        binding.toolbar.apply {
            resetButton.text = getString(R.string.__reset)
            resetButton.isEnabled = false

            resetButton.setOnClickListener(ApplyClickListener(this@FilterFragment))
            closeButton.setOnClickListener(NavigateUpClickListener(filteredBundle))
        }

        // ----------------------------- listener
        binding.brand.root.setOnClickListener(FilterFragmentClickListener(this@FilterFragment))
        binding.category.root.setOnClickListener(FilterSectionClickListener(this@FilterFragment))
        binding.size.root.setOnClickListener(FilterSectionWithKindClickListener(this@FilterFragment, 0))
        binding.price.root.setOnClickListener(ResetClickListener(this@FilterFragment))
        binding.condition.root.setOnClickListener(NavigationClickListener2(this@FilterFragment, 1))
        binding.region.root.setOnClickListener(SectionWithKindClickListener(this@FilterFragment, 0))
        // ------------------------

        binding.coupon.toggle.setOnCheckedChangeListener(CouponCheckedChangeListener(this@FilterFragment))

        // The typed getParcelable overload exists only from API 33, so older devices use the
        // deprecated untyped call.
        val initialFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable("filter", Filter::class.java) else @Suppress("DEPRECATION") arguments?.getParcelable<Filter>("filter")

        initialFilter?.conditions?.let(viewModel::setSelectedConditionIds)
        initialFilter?.categories?.let(viewModel::setSelectedCategoryIds)
        initialFilter?.sizes?.let(viewModel::setSelectedSizeIds)
        initialFilter?.priceRange?.run {
            // The pair becomes a two-element list for updatePriceRange, and the same values fill
            // the price row text straight away, before the priceRange collector below runs.
            val priceList: List<Float>? = listOf(first, second)

            priceList?.let {
                viewModel.updatePriceRange(it)
                binding.price.value.text = formatPriceRange(requireContext(), Pair(it[0], it[1]))
            }
        }
        initialFilter?.brands?.let(viewModel::setSelectedBrandIds)
        val hasCoupon = initialFilter?.hasCoupon
        // A missing coupon list is stored as {0}, the same as "no coupon", e.g. hasCoupon = [2]
        // also gives key 0, an unchecked toggle and {0}.
        if (hasCoupon == null) {
            binding.coupon.toggle.isChecked = false
            viewModel.setToggleHasCouponIds(setOf(0))
        } else {
            // Only a first value of 1 counts as "has coupon"
            val hasCouponKey = if (hasCoupon.isNotEmpty() && hasCoupon.first() == 1) 1 else 0
            binding.coupon.toggle.isChecked = hasCouponKey != 0
            viewModel.setToggleHasCouponIds(setOf(hasCouponKey))
        }
        initialFilter?.region?.let(viewModel::setSelectedRegionValues)

        // Each "isFrom" flag hides the section matching its origin; a null flag leaves that
        // section's visibility unchanged.
        initialFilter?.isFromUserProfile?.let { viewModel.sizesVisible.value = it.not() }
        initialFilter?.isFromCategory?.let { viewModel.categoriesVisible.value = it.not() }
        initialFilter?.isFromBrand?.let { viewModel.regionsVisible.value = it.not() }
        initialFilter?.isFromSeries?.let { isFromSeries ->
            viewModel.brandsVisible.value = isFromSeries.not()
            // Example: isFromSeries = true with isFromBrand = false hides brands, categories and
            // regions; isFromSeries = false shows brands and, if isFromBrand is false, regions,
            // leaving categories as set above.
            isFromSeries.takeIf { it }?.let { viewModel.categoriesVisible.value = isFromSeries.not() }
            // Only when isFromBrand is false does this override the regions visibility set from
            // isFromBrand above.
            initialFilter.isFromBrand?.takeIf { it.not() }?.let { viewModel.regionsVisible.value = isFromSeries.not() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves STARTED and restarts from scratch on the next
            // start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mergedFilter.collectLatest { filter ->
                    AppLogger3.log("merged filter: $filter")
                    // && binds tighter than ||, so a coupon list counts only when non-empty with a
                    // first value other than 0; all defaults with hasCoupon = [0] leave reset
                    // disabled.
                    binding.toolbar.resetButton.isEnabled = (
                        filter.priceRange != DEFAULT_FLOAT_PAIR ||
                            filter.conditions.isNullOrEmpty().not() ||
                            filter.sizes.isNullOrEmpty().not() ||
                            filter.categories.isNullOrEmpty().not() ||
                            filter.brands.isNullOrEmpty().not() ||
                            filter.hasCoupon.isNullOrEmpty().not() &&
                            filter.hasCoupon?.first() != 0 ||
                            filter.region.isNullOrEmpty().not()
                        )

                    // The listener is replaced on every emission, so apply always sends the most
                    // recent merged filter.
                    binding.applyButton.setOnClickListener(FilterOptionClickListener(filteredBundle, filter))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.priceRange.asSharedFlow().collect {
                    // The price row text is refreshed from each range the view model emits, e.g.
                    // after the price picker changes it.
                    binding.price.value.text = formatPriceRange(requireContext(), it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The condition row's value text comes straight from the view model's label flow.
                viewModel.selectedConditionLabel.collect {
                    binding.condition.value.text = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The region row's value text comes straight from the view model's label flow.
                viewModel.selectedRegionLabel.collect {
                    binding.region.value.text = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The category row's value text comes straight from the view model's label flow.
                viewModel.selectedCategoryLabel.collect {
                    binding.category.value.text = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The size row's value text comes straight from the view model's label flow.
                viewModel.selectedSizeLabel.collect {
                    binding.size.value.text = it
                }
            }
        }

        // 監聽 selectedCategoryIds 資料並轉換為大小設定
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedCategoryIds.asSharedFlow().collectLatest { selectedCategoryIds ->
                    if (selectedCategoryIds.isNotEmpty()) {
                        // Only the first selected category drives the size lookup; an empty
                        // selection fetches nothing.
                        val choiceId = selectedCategoryIds.first()
                        // The fetch runs in the view model's scope on the IO dispatcher, so
                        // collectLatest does not cancel it when a newer selection arrives and it
                        // continues after this view stops.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.getSizesFromApiJob(choiceId)
                        }
                    }
                }
                error("SharedFlow never completes, this call should never return.")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The brand row's value text comes straight from the view model's label flow.
                viewModel.selectedBrandLabel.collect {
                    binding.brand.value.text = it
                }
            }
        }
    }
}
