/*
 * Shows product search results in a Compose view and seeds SearchProductsViewModel from navigation
 * arguments. When the view is created, the arguments are decoded into a Filter, a sort type, a
 * query and a user id. A search starts only when the term or user id differs from what the view
 * model already holds. Otherwise only the block term is loaded. Filter changes come back through a
 * fragment result listener, and results are collected while the view lives.
 */
package com.ralverex.popchillapp.ui.search.products.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.BaseScreenFragment
import unnamed.FilterResultListener
import unnamed.LceUiState
import unnamed.MainViewModel
import unnamed.SearchProductResultsFragmentArgs
import unnamed.SearchProductResultsContent
import unnamed.SearchProductsViewModel
import unnamed.collectSearchResults
import unnamed.SearchParamsFactory.createSearchParams

/**
 * 搜尋商品結果頁面的 Fragment 實現
 */
class SearchProductResultsFragment : BaseScreenFragment("SearchProductResultsCompose") {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle, not the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ralverexAppTheme { SearchProductResultsContent(this@SearchProductResultsFragment) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Clarity screen name is set again whenever the user returns
        // to this page.
        Clarity.resume() // 恢復 Clarity SDK
        Clarity.setCurrentScreenName("搜尋商品結果") // 根據頁面設置名稱
    }

    // 設置ViewModel
    internal val viewModel: SearchProductsViewModel by viewModel()

    // 使用Activity-scoped ViewModel
    private val activityViewModel: MainViewModel by activityViewModels()

    // 獲取導航參數
    private val navArgs: SearchProductResultsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 從navArgs中獲取搜索參數
        val searchTerm = navArgs.term
        // The nav arg uses -1 for no user, which maps to null here.
        val userId = if (navArgs.userId != -1) navArgs.userId else null

        // 使用ViewModel沒有搜尋詞或用戶ID不同時進行初始化
        if (viewModel.query.value != searchTerm || viewModel.sort.value != userId) {
            // 從NavArgs中解析篩選條件
            val categoryId = if (navArgs.categoryId != NO_CATEGORY_ID) setOf(navArgs.categoryId) else null
            // A comma-separated list is parsed and bad entries are dropped: "3,a,7" gives {3, 7},
            // while a null or empty string gives null rather than an empty set.
            val sizeIds = navArgs.sizeIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toSet()
            val conditionIds = navArgs.conditionIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
            // A range is built only when at least one bound is given, and the missing side gets a
            // default: minPrice 100 with maxPrice -1 gives 100f to 1000000000f.
            val priceRange = if (navArgs.minPrice != PRICE_PLACEHOLDER || navArgs.maxPrice != PRICE_PLACEHOLDER) {
                (if (navArgs.minPrice != PRICE_PLACEHOLDER) navArgs.minPrice else 0f) to
                        (if (navArgs.maxPrice != PRICE_PLACEHOLDER) navArgs.maxPrice else 1000000000f)
            } else null
            val brandIds = navArgs.brandIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
            val hasMultimedia = if (navArgs.hasCoupon != NO_COUPON) setOf(navArgs.hasCoupon) else null
            // The region values are split without trimming, so "TW, JP" gives {"TW", " JP"}.
            val countryOfOrigin = navArgs.region?.takeIf { it.isNotEmpty() }?.split(",")?.toSet()
            
            // 創建 Filter 物件
            val initialFilter = Filter(
                categories = categoryId?.toMutableSet(),
                sizes = sizeIds?.toMutableSet(),
                conditions = conditionIds?.toMutableSet(),
                brands = brandIds?.toMutableSet(),
                priceRange = priceRange,
                hasCoupon = hasMultimedia?.toMutableSet(),
                region = countryOfOrigin?.toMutableSet()
            )
            
            // 使用Filter處理篩選選項
            viewModel.filterState.value = initialFilter
            viewModel.updateFilterActive()
            
            // 初始化排序類型
            navArgs.sortBy?.let { sortBy ->
                viewModel.sortTypeState.value = sortBy
            }
            
            // 設置搜索參數
            if (viewModel.query.value != searchTerm || viewModel.sort.value != userId ||
                viewModel.mutableUiState.value !is LceUiState.Success
            ) {
                // Storing the term and user id means a later onViewCreated with the same arguments
                // takes the else branch and does not search again.
                viewModel.query.value = searchTerm
                viewModel.sort.value = userId

                // 初始化搜尋
                if (searchTerm.isNotEmpty()) {
                    // If createSearchParams returns null, nothing is logged, but the search still
                    // runs.
                    createSearchParams("keyword", searchTerm)?.let { params ->
                        Analytics.logSearch(params)
                    }
                    viewModel.search()
                } else {
                    // 處理搜尋詞為空的情況
                    viewModel.mutableUiState.value = LceUiState.Empty
                }
            }
            
            // 處理block（如果有）
            navArgs.block?.takeIf { it.isNotEmpty() }?.let { blockTerm -> 
                viewModel.viewModelScope.launch {
                    // Launched in viewModelScope, so the load keeps running if the view is
                    // destroyed and is cancelled only when the view model is cleared.
                    viewModel.loadSearchTerm(blockTerm)
                }
            }
            
            AppLogger.log("SearchProductResultsFragment initialized with term: $searchTerm, userId: $userId")
        } else {
            // 處理block（如果有）
            navArgs.block?.takeIf { it.isNotEmpty() }?.let { blockTerm ->
                viewModel.viewModelScope.launch {
                    viewModel.loadSearchTerm(blockTerm)
                }
            }
        }

        // Registered on every view creation; a new registration for the same key replaces the
        // earlier listener.
        setFragmentResultListener("NAVIGATION_REQUEST_KEY_FILTER", FilterResultListener(this))

        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectSearchResults(this@SearchProductResultsFragment)
        }
    }
    
    companion object {
        /**
         * These sentinel values mark nav args that were not supplied.
         */
        private const val NO_CATEGORY_ID = -1
        private const val NO_COUPON = -1
        private const val PRICE_PLACEHOLDER = -1f
    }
}
