/*
 * Lets the user pick brands for a product search filter on a working copy before applying them.
 * The shared SearchProductsFilterViewModel seeds a screen-local CommonFilterViewModel with copied
 * brand items and its selected IDs. The local mergedBrands flow drives the list adapter. Each
 * local selection change toggles the clear button and rebinds the action button with the current
 * set.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentSearchProductsFilterBrandBinding
import unnamed.BaseBindingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CommonFilterViewModel
import unnamed.SearchProductsFilterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterBrandFragment : BaseBindingFragment<FragmentSearchProductsFilterBrandBinding>(
    FragmentSearchProductsFilterBrandBinding::inflate,
    "商品搜尋 - 篩選品牌"
) {
    /**
     * Scoped to the filter navigation graph's back stack entry, so every screen in that graph
     * shares one instance.
     */
    val filterViewModel: SearchProductsFilterViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.filter_nav_graph) })
    val brandViewModel: CommonFilterViewModel by viewModel()
    private val adapter = BrandAdapter(BrandAdapter.Listener(BrandClickListener(this)))
    private lateinit var setIdJob: Job

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView does not keep it after the view is gone.
        binding.recyclerView.adapter = null
        // This job runs on the fragment's own lifecycleScope, not the view's, so it must be
        // cancelled here; otherwise each recreated view would add another collector.
        setIdJob.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Work on copies of the shared brand items
        brandViewModel.brands.value = filterViewModel.brands.value.toList().map { it.copy() }
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            contentBinding.backButton.apply {
                setImageDrawable(requireContext().getDrawable(R.drawable.filter_brand_back))
                setOnClickListener { findNavController().navigateUp() }
            }
            contentBinding.confirmButton.apply {
                text = getString(R.string.filter_brand_clear)
                // Stays disabled until the selection collector below sees a non-empty set.
                isEnabled = false
                // Clears only the local selection; the shared view model is untouched.
                setOnClickListener { brandViewModel.selectedBrandIds.value = emptySet() }
            }
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            viewLifecycleOwner.lifecycleScope.launch {
                brandViewModel.mergedBrands.collect { brands ->
                    AppLogger.log("displayBrands list : $brands")
                    adapter.setItems(brands)
                    adapter.notifyDataSetChanged()
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                brandViewModel.selectedBrandIds.collect { brands ->
                    binding.contentBinding.confirmButton.isEnabled = brands.isNotEmpty()
                    // Replaced on every emission so the listener always carries the latest
                    // selected set.
                    binding.actionButton.setOnClickListener(ConfirmSelectionListener(this@FilterBrandFragment, brands))
                }
            }
            setIdJob = lifecycleScope.launchWhenStarted {
                filterViewModel.selectedBrandIds.collect { ids ->
                    AppLogger.log("selected: $ids")
                    brandViewModel.selectedBrandIds.value = ids
                }
            }
        }
    }
}
