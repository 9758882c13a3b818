/*
 * Shows a horizontally scrolling list of regions for picking a shipping-location filter. Regions
 * are copied from the filter view model shared across the filter flow into this screen's own
 * region view model. Three coroutines connect them: one redraws the adapter on each merged-regions
 * emission, one updates the toolbar action and confirm listener on each selection, and one feeds
 * the shared selection into the local view model.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentSearchProductsFilterRegionBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppLogger
import unnamed.ApplyClickListener
import unnamed.BaseBindingFragment
import unnamed.FilterRegionClickListener
import unnamed.NextButtonClickListener
import unnamed.RegionAdapter
import unnamed.RegionViewModel
import unnamed.SearchProductsFilterViewModel

class FilterRegionFragment :
    BaseBindingFragment<FragmentSearchProductsFilterRegionBinding>(
        FragmentSearchProductsFilterRegionBinding::inflate,
        "商品搜尋 - 篩選出貨地點"
    ) {

    /**
     * Assigned in onViewCreated and cancelled in onDestroyView, so onDestroyView relies on
     * onViewCreated having run first.
     */
    private lateinit var setIdJob: Job

    // Shared with the rest of the filter flow through the nav graph's back stack entry
    val filterViewModel by viewModel<SearchProductsFilterViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.filter_nav_graph)
    })
    val regionViewModel by viewModel<RegionViewModel>()
    /**
     * Lazy, so it is built on first use in onViewCreated, with this fragment's regionViewModel.
     */
    private val regionAdapter by lazy { RegionAdapter(regionViewModel) }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so it is detached from the
        // RecyclerView being destroyed.
        binding.recyclerView.adapter = null
        // This job runs in the fragment's lifecycleScope rather than the view's, so it must be
        // cancelled here; otherwise a later onViewCreated would add a second collector.
        setIdJob.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each region goes through copy(), so this screen works on its own list.
        regionViewModel.regions.value = filterViewModel.regions.value.map { it.copy() }

        // 建立 RecyclerView 的 LayoutManager
        val horizontalLayoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // binding
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.apply {
                navigationButton.apply {
                    setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))
                    setOnClickListener(FilterRegionClickListener(this@FilterRegionFragment))
                }
                actionButton.apply {
                    text = getString(R.string.finish)
                    // Stays disabled until the selection collector sees a non-empty set.
                    isEnabled = false
                    setOnClickListener(NextButtonClickListener(this@FilterRegionFragment))
                }
            }
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = regionAdapter
                layoutManager = horizontalLayoutManager
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            regionViewModel.mergedRegions.collect { regionList ->
                regionAdapter.setRegions(regionList)
                // Every emission redraws all rows.
                regionAdapter.notifyDataSetChanged()
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            regionViewModel.selectedRegionValues.collect { set ->
                binding.apply {
                    toolbar.apply {
                        actionButton.isEnabled = set.isNotEmpty()
                    }
                    // The listener is replaced on each emission, so it always holds the latest
                    // set; after picking two regions it carries that two-element set.
                    confirmButton.setOnClickListener(
                        ApplyClickListener(
                            this@FilterRegionFragment,
                            set
                        )
                    )
                }
            }
        }

        // Pushes the shared selection into the local view model, so choices already held by the
        // filter flow appear here.
        setIdJob = lifecycleScope.launchWhenStarted {
            filterViewModel.selectedRegionValues.collect { set ->
                AppLogger.log("selected: $set")
                // A new value here reaches the selection collector above, updating the action
                // button and confirm listener.
                regionViewModel.selectedRegionValues.value = set
            }
        }
    }
}
