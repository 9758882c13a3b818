/*
 * Shows the selectable list of conditions inside the filter navigation graph, with a close button
 * and a submit button. When the view is created, it copies the conditions from a ViewModel shared
 * across the graph into a ViewModel owned by this fragment. That fragment-owned ViewModel's merged
 * list feeds the adapter. Selected ids flow from the shared ViewModel into the local selected-ids
 * state, which enables the submit button and rebinds the action button's listener.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseBindingFragment
import unnamed.ButtonListViewHolder
import unnamed.CloseClickListener
import unnamed.ConditionAdapter
import unnamed.FilterConditionViewModel
import unnamed.SearchProductsFilterViewModel
import unnamed.SubmitClickListener
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class FilterConditionFragment : BaseBindingFragment<ButtonListViewHolder>(FilterConditionInflater, "商品搜尋 - 篩選商品狀態") {

    // 取自篩選導航圖返回堆疊項目的共用 ViewModel
    @OptIn(KoinInternalApi::class)
    val conditionViewModel: SearchProductsFilterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoping to the graph's back-stack entry means every fragment in filter_nav_graph gets
        // the same instance; getBackStackEntry throws IllegalArgumentException if that graph is
        // not on the back stack.
        val owner: ViewModelStoreOwner = findNavController().getBackStackEntry(R.id.filter_nav_graph)
        resolveViewModel(SearchProductsFilterViewModel::class, owner.viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope())
    }

    @OptIn(KoinInternalApi::class)
    val filterViewModel: FilterConditionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved against this fragment's own viewModelStore, so its state lives and is cleared
        // with this fragment rather than the graph.
        resolveViewModel(FilterConditionViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope())
    }

    /**
     * Row clicks go straight to toggleSelectedItem on the fragment-scoped ViewModel, not the
     * shared one.
     */
    private val adapter by lazy { ConditionAdapter(ConditionAdapter.ConditionClickHandlers(filterViewModel::toggleSelectedItem)) }
    private lateinit var setIdJob: Job

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to drop
        // the RecyclerView's link to it.
        binding.recyclerView.adapter = null
        // This job runs in the fragment's lifecycleScope, which outlives the view, so it must be
        // cancelled here by hand; onViewCreated must have assigned it first.
        setIdJob.cancel() // 取消收集
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each element is copied so the local state holds its own instances rather than the shared
        // list's objects.
        filterViewModel.conditionsState.value = conditionViewModel.conditions.value.map { it.copy() }
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            bindTitle(getString(R.string.filter_title))
            itemAdapter.run {
                imageButton.apply {
                    setImageDrawable(requireContext().getDrawable(R.drawable.ic_close))
                    setOnClickListener(CloseClickListener(this@FilterConditionFragment))
                }
                textButton.apply {
                    text = getString(R.string.btn_submit)
                    // Starts disabled and stays so until selectedIdsState emits a non-empty set.
                    isEnabled = false
                    setOnClickListener(SubmitClickListener(this@FilterConditionFragment))
                }
            }
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@FilterConditionFragment.adapter
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            filterViewModel.mergedConditions.collect { displayConditions ->
                AppLogger.log("displayConditions list : $displayConditions")
                // Every emission waits 100 ms before reaching the adapter. This collector is not
                // tied to STARTED, so it also runs while stopped, until the view is destroyed.
                delay(100L)
                adapter.apply {
                    scope.launch {
                        submitList(displayConditions.map { ConditionAdapter.ListItem.ConditionItem(it) })
                    }
                    notifyDataSetChanged()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission enables or disables the submit button and installs a fresh
                // listener on the action button holding the current ids, so a tap submits the
                // latest selection.
                filterViewModel.selectedIdsState.collect { selectedIds ->
                    binding.itemAdapter.textButton.isEnabled = selectedIds.isNotEmpty()
                    binding.actionButton.setOnClickListener(SubmitClickListener(this@FilterConditionFragment, selectedIds))
                }
            }
        }
        // 監聽 SearchProductsFilterViewModel 選取項目資料
        setIdJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                conditionViewModel.selectedConditionIds.collect { ids ->
                    AppLogger.log("selected: $ids")
                    // Writing here feeds the selectedIdsState collector above, which keeps the
                    // buttons in step with the shared selection.
                    filterViewModel.selectedIdsState.value = ids
                }
            }
        }
    }
}
