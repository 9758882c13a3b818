/*
 * Runs the product-search price filter screen, offering either a preset price option from a list
 * or a custom minimum and maximum chosen in a bottom sheet. Both paths write the range to the
 * shared SearchProductsFilterViewModel through onPriceRangeUpdate. A collector on priceRange then
 * redraws the two labels and can enable the confirm button. Picking a custom range clears the list
 * selection with adapter.reset, so only one source is shown as active at a time.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.PriceOption
import com.ralverex.popchillapp.databinding.FragmentSearchProductsFilterPriceBinding
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.ConfigCache
import unnamed.PriceRepickerBottomSheetFragment
import unnamed.formatWholeWithLabel
import unnamed.PriceOptionAdapter
import unnamed.PriceOptionListener
import unnamed.SearchProductsFilterViewModel

class FilterPriceFragment : BaseBindingFragment<FragmentSearchProductsFilterPriceBinding>(
    FragmentSearchProductsFilterPriceBinding::inflate,
    "商品搜尋 - 篩選價格"
) {

    // Scoped to the back stack entry of the filter navigation graph.
    private val viewModel: SearchProductsFilterViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.filter_nav_graph) }
    )

    /**
     * Handles a tap on a preset option. A zero min or max shows as an empty label, and a null max
     * counts as 0. For example, min 0 and max 300 leaves the subtitle blank, shows 300 in the
     * title and sends (0.0, 300.0). Deselecting sends (0.0, 0.0) and disables confirm.
     */
    private val adapter = PriceOptionAdapter(PriceOptionListener { option, isSelected ->
        binding.subtitleText.text =
            if (option.minPrice != 0) formatWholeWithLabel(
                option.minPrice.toFloat(),
                option.currency
            ) else ""
        binding.titleText.text =
            if (option.maxPrice != 0) formatWholeWithLabel(
                (option.maxPrice ?: 0).toFloat(),
                option.currency
            ) else ""
        if (isSelected) viewModel.onPriceRangeUpdate(
            option.minPrice.toDouble(),
            option.maxPrice?.toDouble() ?: 0.00
        )
        else viewModel.onPriceRangeUpdate(0.00, 0.00)
        binding.toolbar.confirmButton.isEnabled = isSelected
    })

    private var currency: String = ""

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.toolbar.confirmButton.isEnabled = enabled
    }

    private fun updateConfirmState() {
        // Confirm is enabled when either label shows text, so a range with only one bound set
        // still counts.
        val hasValue = binding.subtitleText.text.isNotEmpty() || binding.titleText.text.isNotEmpty()
        setConfirmEnabled(hasValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "TWD" when no locale is cached or it has no currency.
        currency = ConfigCache(requireContext()).getCurrentLocale()?.currency ?: "TWD"
        binding.lifecycleOwner = viewLifecycleOwner

        // The cached country picks the HK or MO resource arrays; every other value, including
        // null, uses the TW arrays.
        val priceOptions = when (ConfigCache(requireContext()).getCurrentLocale()?.country) {
            "HK" -> Triple(
                requireContext().resources.getStringArray(R.array.filter_price_option_title_hk),
                requireContext().resources.getIntArray(R.array.filter_price_option_range_min_hk),
                requireContext().resources.getIntArray(R.array.filter_price_option_range_max_hk)
            )

            "MO" -> Triple(
                requireContext().resources.getStringArray(R.array.filter_price_option_title_mo),
                requireContext().resources.getIntArray(R.array.filter_price_option_range_min_mo),
                requireContext().resources.getIntArray(R.array.filter_price_option_range_max_mo)
            )

            else -> Triple(
                requireContext().resources.getStringArray(R.array.filter_price_option_title_tw),
                requireContext().resources.getIntArray(R.array.filter_price_option_range_min_tw),
                requireContext().resources.getIntArray(R.array.filter_price_option_range_max_tw)
            )
        }

        // Indexing follows the title array, so the min and max arrays need at least as many
        // entries or this throws.
        adapter.submitList(priceOptions.first.indices.map {
            PriceOption(
                title = priceOptions.first[it],
                minPrice = priceOptions.second[it],
                maxPrice = priceOptions.third[it],
                currency = currency
            )
        })

        // Called by either bottom sheet with the chosen pair. Both bounds are always written to
        // the labels, even zero ones. The list selection is cleared because the range no longer
        // matches a preset.
        val onRangeSelect: (Pair<Float, Float>) -> Unit = { (min, max) ->
            binding.subtitleText.text = formatWholeWithLabel(min, currency)
            binding.titleText.text = formatWholeWithLabel(max, currency)
            viewModel.onPriceRangeUpdate(min.toDouble(), max.toDouble())
            adapter.reset()
            updateConfirmState()
        }

        binding.subtitleText.setOnClickListener {
            // Opens the picker seeded with the current minimum from the view model.
            PriceRepickerBottomSheetFragment(
                viewModel.priceRange.value.first,
                currency,
                onRangeSelect
            ).show(parentFragmentManager, "PriceRepickerBottomSheetFragment")
        }
        binding.titleText.setOnClickListener {
            // Same picker seeded with the current maximum; the extra false argument is the only
            // difference from the minimum picker.
            PriceRepickerBottomSheetFragment(
                viewModel.priceRange.value.second,
                currency,
                onRangeSelect,
                false
            ).show(parentFragmentManager, "PriceRepickerBottomSheetFragment")
        }
        binding.toolbar.closeButton.setImageDrawable(requireContext().getDrawable(R.drawable.dimiss_24))
        binding.toolbar.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.confirmButton.text = getString(R.string.confirm)
        binding.toolbar.confirmButton.isEnabled = false
        // Commits the range returned by the adapter's getRange to the filter through
        // onFilterUpdate, then closes the screen.
        binding.toolbar.confirmButton.setOnClickListener {
            (binding.recyclerView.adapter as PriceOptionAdapter).let { adapter -> viewModel.onFilterUpdate(priceRange = adapter.getRange()) }
            findNavController().popBackStack()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.actionButton.setOnClickListener {
            // Clears the range and the list selection; the collector below then blanks both
            // labels.
            viewModel.onPriceRangeUpdate(0.00, 0.00)
            adapter.reset()
        }

        // Collects only while the view is started. The StateFlow replays its current value, so the
        // labels match the view model on each start. For example, (0.0, 500.0) leaves the subtitle
        // empty and shows 500 in the title.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.priceRange.asStateFlow().collect { (min, max) ->
                val min = min.toFloat()
                val max = max.toFloat()
                binding.subtitleText.text = if (min > 0f) formatWholeWithLabel(
                    min,
                    currency
                ) else ""
                binding.titleText.text = if (max > 0f) formatWholeWithLabel(
                    max,
                    currency
                ) else ""
                // Only enables the confirm button; it is never disabled from here.
                if (binding.subtitleText.text.isNotEmpty() || binding.titleText.text.isNotEmpty()) {
                    setConfirmEnabled(true)
                }
            }
        }
    }

}
