/*
 * Shows a filter page listing categories for product search. It seeds a per-page category view
 * model with the categories held by the filter view model, which is shared across the filter nav
 * graph. It also keeps the page's selection in step with the shared selection. The list is redrawn
 * from the merged categories flow, and the confirm button stays disabled while the selection is
 * empty. Confirming writes the selection back to the shared view model and pops the page, while
 * closing pops it without saving.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentSearchProductsFilterListBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.CategoryAdapter
import unnamed.FilterCategoryViewModel
import unnamed.SearchProductsFilterViewModel

/**
 * 商品搜尋 - 篩選分類頁
 */
class FilterCategoryFragment : BaseBindingFragment<FragmentSearchProductsFilterListBinding>(FragmentSearchProductsFilterListBinding::inflate, "商品搜尋 - 篩選分類"){
    // 共用的 filter viewModel（nav graph 範圍）
    private val filterViewModel: SearchProductsFilterViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.filter_nav_graph) }
    )

    // category viewModel
    private val categoryViewModel: FilterCategoryViewModel by viewModel()

    // 查詢setId Job
    private lateinit var setIdJob: Job

    // 分類 Data Source
    private val categoriesAdapter by lazy {
        // Row clicks go straight to categoryViewModel.onCategoryClick, so selection state lives in
        // the view model, not the adapter.
        CategoryAdapter(CategoryAdapter.CategoryClickHandler(categoryViewModel::onCategoryClick))
    }

    override fun onDestroyView() {
        // 準備 destroy
        binding.recyclerView.adapter = null
        // setIdJob runs on the fragment's lifecycleScope, which outlives the view, so it must be
        // cancelled here or each recreated view would add another collector.
        setIdJob.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryViewModel.apply {
            // Passes a mutable copy of the shared categories, so the category view model cannot
            // change the shared list through it.
            setDisplayCategories(filterViewModel.categories.value.toMutableList())
        }
        binding.apply {
            // config
            lifecycleOwner = viewLifecycleOwner

            // title
            title = getString(R.string.filter)
            header.closeButton.apply {
                this.setImageDrawable(requireContext().getDrawable(R.drawable.ic_close))
                this.setOnClickListener {
                    // 關閉頁面
                    findNavController().popBackStack()
                }
            }

            // 看看先
            header.checkoutButton.apply {
                this.text = getString(R.string.look_it)
                // Starts disabled until the collector on selectedCategoryIds sees a non-empty
                // selection.
                this.isEnabled = false
                this.setOnClickListener {
                    // 將分類id更新到 filter viewModel
                    filterViewModel.setSelectedCategoryIds(categoryViewModel.selectedCategoryIds.value)

                    // 關閉頁面
                    findNavController().popBackStack()
                }
            }

            // recyclerView 固定大小降低效能負擔
            recyclerView.apply{
                setHasFixedSize(true)
                adapter = categoriesAdapter
            }

            // 自動更新
            categoryViewModel.selectedLayer.observe(viewLifecycleOwner){
                // Every change of selectedLayer is applied through activeLayer.
                categoryViewModel.activeLayer(it)
            }

            // 獲取資訊
            viewLifecycleOwner.lifecycleScope.launch {
                categoryViewModel.mergedCategories.collect {
                    // Submits a fresh copy of each emission, and notifyDataSetChanged then forces
                    // every row to rebind.
                    categoriesAdapter.submitList(it.toList())

                    // 回應至adpater
                    categoriesAdapter.notifyDataSetChanged()
                }
            }

            // 更新按鈕狀態
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                categoryViewModel.selectedCategoryIds.collect {
                    binding.header.checkoutButton.isEnabled = it.isNotEmpty()
                }
            }

            // 更新setId
            setIdJob = lifecycleScope.launchWhenStarted {
                filterViewModel.selectedCategoryIds.collect {
                    // 同步至 category viewModel
                    categoryViewModel.selectedCategoryIds.value = it
                }
            }
        }
    }
}
