/*
 * Shows a grid of product sizes for the search filter and keeps the apply controls in step with
 * the chosen size ids. On view creation, the sizes held by the shared filter view model are copied
 * into a local selection view model, and that model's flow feeds the adapter. Selected ids flow
 * from the filter view model into the selection view model. Each change to that set enables the
 * toolbar apply button when the set is non-empty and rebinds the action button with the current
 * set.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.databinding.FragmentSearchProductsFilterSizeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppLogger
import unnamed.ApplyListener
import unnamed.BaseBindingFragment
import unnamed.CloseListener
import unnamed.SearchProductsFilterViewModel
import unnamed.SizeFilterApplyListener
import unnamed.SizeActionHandler
import unnamed.SizeListAdapter2
import unnamed.SizeSelectionViewModel

class FilterSizeFragment : BaseBindingFragment<FragmentSearchProductsFilterSizeBinding>(
    FragmentSearchProductsFilterSizeBinding::inflate,
    "商品搜尋 - 篩選尺寸"
) {
    // Scoped to the filter navigation graph, so it is shared with the other filter pages.
    val filterViewModel: SearchProductsFilterViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.filter_nav_graph) })
    val sizeViewModel: SizeSelectionViewModel by viewModel()

    /**
     * Lazy, so the adapter is created on first use and then kept for the fragment's whole life,
     * across view recreations.
     */
    private val adapter by lazy { SizeListAdapter2(SizeListAdapter2.SizeActions(SizeActionHandler(this, 0))) }

    private lateinit var setIdJob: Job

    override fun onDestroyView() {
        // The adapter outlives the view, so the recycler is detached from it here rather than left
        // holding it.
        binding.recycler.adapter = null
        // This job runs on the fragment's scope, not the view's, so it must be cancelled here;
        // otherwise every onViewCreated would add another collector.
        setIdJob.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Works on copies so that edits made through the selection model do not change the filter
        // model's objects.
        determineSizeListWithSelectedItemStatus().also { newSizes ->
            sizeViewModel.sizes.value = newSizes
        }

        val gridLayoutManager = GridLayoutManager(activity, 4)
        // Items of view type 0 take the whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With four columns, a type 0 item fills a whole row, while every other item takes one
            // cell, so four sizes fit per row.
            override fun getSpanSize(position: Int) = if (adapter.getItemViewType(position) == 0) 4 else 1
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.apply {
                closeButton.apply {
                    setImageDrawable(requireContext().getDrawable(R.drawable.ic_clear_search_text))
                    setOnClickListener(CloseListener(this@FilterSizeFragment))
                }
                applyButton.apply {
                    text = getString(R.string.filter_status_apply)
                    // Stays disabled until ButtonStateCollector receives a non-empty selection.
                    isEnabled = false
                    setOnClickListener(ApplyListener(this@FilterSizeFragment))
                }
            }
            recycler.apply {
                setHasFixedSize(true)
                adapter = this@FilterSizeFragment.adapter
                layoutManager = gridLayoutManager
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sizeViewModel.sizesFlow.collect(SizesCollector())
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sizeViewModel.selectedSizes.asStateFlow().collect(ButtonStateCollector())
        }

        // Pushes the shared filter's selected ids into sizeViewModel.selectedSizes, which in turn
        // drives ButtonStateCollector.
        setIdJob = lifecycleScope.launchWhenStarted {
            filterViewModel.selectedSizeIds.asStateFlow().collect(SelectedSizesCollector())
        }
    }

    private fun determineSizeListWithSelectedItemStatus(): List<ProductSize> =
        filterViewModel.sizes.asStateFlow().value.toList().map { it.copy() }

    private inner class SizesCollector : FlowCollector<List<ProductSize>> {
        override suspend fun emit(value: List<ProductSize>) {
            adapter.apply {
                // Submission runs in the adapter's own scope, so emit returns without waiting for
                // it.
                coroutineScope.launch {
                    submitListWithOutAddHeaderAtFirst(value)
                }
            }.notifyDataSetChanged()
        }
    }

    private inner class ButtonStateCollector : FlowCollector<Set<Long>> {
        override suspend fun emit(value: Set<Long>) {
            binding.apply {
                toolbar.applyButton.isEnabled = value.isNotEmpty()
                // The listener is rebuilt on every emission so that it carries the latest set of
                // ids.
                actionButton.setOnClickListener(SizeFilterApplyListener(this@FilterSizeFragment, value))
            }
        }
    }

    private inner class SelectedSizesCollector : FlowCollector<Set<Long>> {
        override suspend fun emit(value: Set<Long>) {
            AppLogger.log("selected: $value")
            sizeViewModel.selectedSizes.value = value
        }
    }
}
