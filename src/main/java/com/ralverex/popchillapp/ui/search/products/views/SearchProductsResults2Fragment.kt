/*
 * Shows paged product search results in a two-column grid, with sort tabs, a row of filter chips
 * and a filter sheet, and reports which products scroll into view. onViewCreated does the wiring.
 * It copies navigation arguments (a deep-link term, an optional filter and a sort order) into the
 * view model and starts the search. It then feeds the view model's paging data into the product
 * adapter and switches the loading, empty and list views from the adapter's load states. A new
 * filter arrives either as a fragment result or as an EventBus event; both apply it and clear
 * detectorInitialized, so visibility tracking starts again on the next data. EventBus registration
 * lasts from onStart to onDestroy, not for the life of the view.
 */
package com.ralverex.popchillapp.ui.search.products.views

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterOption
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import com.ralverex.popchillapp.data.models.user.VerificationType
import com.ralverex.popchillapp.databinding.FragmentSearchProductsResults2Binding
import java.util.Objects
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import unnamed.ActionManager
import unnamed.AppLogger
import unnamed.BaseBindingFragment
import unnamed.ConfigCache
import unnamed.DEFAULT_PRICE_RANGE
import unnamed.FilterAdapter
import unnamed.GridSpacingDecoration
import unnamed.HideKeyboard
import unnamed.ItemShowDetector
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType
import unnamed.PageSource
import unnamed.ProductAdapter
import com.ralverex.popchillapp.ui.search.products.filter.FilterContainerFragment as SearchProductsFilterFragment
import unnamed.SearchProductsFragmentArgs
import unnamed.SearchProductsViewModel
import unnamed.Serializable3
import unnamed.SnackbarHelper
import unnamed.cellLayout
import unnamed.showVerificationFailedDialogIfNeeded
import unnamed.readFilter

/**
 * The fields below belong to the fragment and outlive any single view. The parts tied to a view
 * (adapter attachment and the data observer) are detached in onDestroyView and attached again in
 * onViewCreated.
 */
@Serializable3
class SearchProductsResults2Fragment :
    BaseBindingFragment<FragmentSearchProductsResults2Binding>(FragmentSearchProductsResults2Binding::inflate, "商品搜尋 - 搜尋結果") {

    // 偵測器重新初始化時清空的暫存項目
    private val pendingItems = mutableListOf<Any>()

    // 是否已經初始化過 detector
    private var detectorInitialized = false

    // 追蹤可見項目的工具
    private lateinit var itemShowDetector: ItemShowDetector

    /**
     * Holds the toolbar's menu once onViewCreated has run, and is null before that.
     */
    private var optionsMenu: Menu? = null
    /**
     * The code below reads -1 as "not set" for userId, categoryId and hasCoupon; a userId of -1
     * means the search is not scoped to one user.
     */
    private val args: SearchProductsFragmentArgs by navArgs()

    // 為 true 時略過清空搜尋狀態
    private var skipResetOnDataRestored = false

    // ViewModel initialization
    private val viewModel: SearchProductsViewModel by viewModel()

    /**
     * Created once per fragment, so its paging data and registered observer carry over when the
     * view is recreated.
     */
    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter(
            object : ProductAdapter.ProductClickListener {
                // Opens the product detail graph with the product number, the scoping userId (-1
                // when there is none) and this screen's page source value.
                override fun onProductClick(product: SearchResultProduct, imageView: View) {
                    findNavController().navigate(
                        SearchProductsResults2FragmentDirections
                            .actionSearchProductsResultsFragmentToPopDetailContainerNavigation(
                                product.productNo,
                                args.userId,
                                PageSource.SEARCH_PRODUCTS_RESULT_FRAGMENT.value
                            )
                    )
                }

                override fun onProductSave(product: SearchResultProduct) {
                    viewModel.deleteProductFromCloset(product)
                }

                override fun onProductUnsave(product: SearchResultProduct) {
                    viewModel.saveProductToCloset(product)
                }

            })
    }

    /**
     * Built once, on first use, from the activity's layout direction. It needs an attached
     * activity, and onViewCreated is the first place that touches it. updateFilterOptions later
     * changes these same option objects in place.
     */
    private val filterOptions: List<FilterOption> by lazy {
        viewModel.getFilterOptions(
            requireContext(),
            requireActivity().window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL
        )
    }
    private val filterAdapter: FilterAdapter by lazy {
        FilterAdapter()
    }

    /**
     * Scrolls back to the top after a full change, after an insert at position 0, and after any
     * removal or move. Plain range changes only log, so the in-place rebinds from setProductSaved
     * keep the scroll position.
     */
    private val adapterObserver: RecyclerView.AdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                AppLogger.log("AdapterObserver onChanged")
                // The observer uses binding, so it must be unregistered before the view goes away,
                // which onDestroyView does.
                binding.resultsContent.productList.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                AppLogger.log("AdapterObserver onItemRangeChanged start: $positionStart count: $itemCount")
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                AppLogger.log("AdapterObserver onItemRangeChanged with payload start: $positionStart count: $itemCount")
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                AppLogger.log("AdapterObserver onItemRangeInserted start: $positionStart count: $itemCount")
                // A refresh that replaces the list inserts from 0 and scrolls to the top;
                // appending the next page inserts after the last item and leaves the scroll alone.
                if (positionStart == 0) {
                    // 資料插入到列表第一項時，滾動到頂部
                    binding.resultsContent.productList.scrollToPosition(0)
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                AppLogger.log("AdapterObserver onItemRangeRemoved start: $positionStart count: $itemCount")
                // 商品移除後將列表滾動到頂部
                binding.resultsContent.productList.scrollToPosition(0)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                AppLogger.log("AdapterObserver onItemRangeMoved from: $fromPosition to: $toPosition count: $itemCount")
                // 當資料移動時，也滾動到頂部
                binding.resultsContent.productList.scrollToPosition(0)
            }
        }
    }

    private fun updateFilterOptions(filter: Filter) {
        // For example, hasCoupon {1} marks the coupon chip but {} or {0} does not, and region {""}
        // counts as unselected while a non-blank first entry counts as selected. A priceRange
        // equal to DEFAULT_PRICE_RANGE leaves price unmarked.
        filterOptions.forEach { option ->
            option.isSelected = when (option.id) {
                // 品牌篩選是否被選中
                "brand" -> filter.brands?.isNotEmpty() == true

                // 分類篩選是否被選中
                "category" -> filter.categories?.isNotEmpty() == true

                // 優惠券篩選是否被選中
                "coupon" -> filter.hasCoupon?.isNotEmpty() == true && filter.hasCoupon!!.first() == 1

                // 區域篩選是否被選中
                "region" -> filter.region?.isNotEmpty() == true && filter.region!!.first().isNotEmpty()

                // 價格篩選是否被選中
                "price" -> filter.priceRange != null && filter.priceRange != DEFAULT_PRICE_RANGE

                // 其他選項維持原本的選取狀態
                else -> option.isSelected
            }
        }
        // The same list object is submitted again after its items were changed in place, so
        // submitList alone may not rebind the rows.
        filterAdapter.submitList(filterOptions)
        // Forces every chip to rebind so the new isSelected flags show.
        filterAdapter.notifyDataSetChanged()
    }

    /**
     * The counterpart to the guarded register in onStart. Because nothing unregisters in onStop,
     * events are still delivered while the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // onViewCreated only runs the deep-link search while a "term" argument exists, so removing
        // it here makes a recreated view take the reset path.
        arguments?.remove("term")
        // Clears the deep-link URI from the activity's intent so it is not read again later.
        requireActivity().intent?.data = null
        // Must happen before the binding is gone, because the observer scrolls
        // binding.resultsContent.productList.
        productAdapter.unregisterAdapterDataObserver(adapterObserver)
        // Detaches the fragment-scoped adapter so the destroyed RecyclerView no longer references
        // it.
        binding.resultsContent.productList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume, so skipping the reset branch in onViewCreated lasts at most
        // until the fragment resumes again.
        skipResetOnDataRestored = false
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the fragment returns to the foreground while registration
        // is still in place, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 means an unscoped search; setUserId below receives null in that case.
        val userId = args.userId
        val searchBinding = binding.resultsContent
        val toolbar = binding.toolbar
        // Lets data-bound values in the layout stop updating when the view, not the fragment, is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // 確保 ViewModel 已建立
        viewModel

        // 依是否有 userId 設定搜尋提示
        binding.searchEditText.hint = getString(
            if (userId != -1) {
                R.string.search_hint_with_space
            } else {
                R.string.search_product_hint
            }
        )

        // Toolbar setup
        toolbar.setOnMenuItemClickListener { menuItem ->
            val itemId = menuItem.itemId
            // Every branch returns true, so any menu click counts as handled, even for items not
            // listed here.
            when (itemId) {
                // 關閉按鈕
                R.id.menu_close -> {
                    findNavController().popBackStack()
                    true
                }
                R.id.menu_my_closet -> {
                    ActionManager(requireActivity()).goToUserPublication(true)
                    true
                }
                else -> true
            }
        }
        // Kept only as a reference to the toolbar menu.
        optionsMenu = toolbar.menu

        // Filter button setup
        binding.filterButton.setOnClickListener {
            // The view model's reply comes back through the filterSelection observer further down.
            viewModel.openFilter()
        }

        // 搜尋欄失去焦點且內容為空白時取消搜尋
        binding.searchEditText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (v is EditText) {
                    // Only an unscoped search ties searchActive to the field's focus; a search
                    // scoped to one user leaves it unchanged.
                    if (userId == -1) {
                        viewModel.setSearchActive(hasFocus)
                    }

                    // Compares with false, so a null searchFinished does nothing. For example,
                    // losing focus with "   " trims to empty, which clears the saved term and
                    // cancels the search.
                    if (!hasFocus && viewModel.searchFinished.value == false) {
                        v.text?.let { text ->
                            if (text.trim().isEmpty()) {
                                viewModel.savedState["SEARCH_PRODUCTS_TERM"] = ""
                                viewModel.cancelSearch()
                            }
                            // Posted so the cursor moves to the end only after the focus change
                            // has finished; this runs whether or not the text was blank.
                            v.post {
                                v.setSelection(text.length)
                            }
                        }
                    }
                }
            }

        // 使用 TabLayout
        binding.sortTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 sets "new" directly. Tabs 1 and 2 go through the isSelected check below,
                // and any other position changes nothing. This also fires when the code below
                // selects a tab, which sends the tab's option to the view model again.
                if (tab?.position == 0) {
                    // 新上架
                    viewModel.setSortOption("new")
                    return
                }

                // 其他分頁依位置設定排序
                if (tab?.isSelected == true) {
                    when (tab.position) {
                        1 -> viewModel.setSortOption("price_asc")  // 價格由低到高
                        2 -> viewModel.setSortOption("price_desc")  // 價格由高到低
                    }
                }
            }

            // Unselecting a tab only logs; the newly selected tab sets the sort.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                AppLogger.log("Tab unselected at position: ${tab?.position}")
            }

            // Tapping the selected price tab again toggles between that price sort and the default
            // "". For example, "price_asc" becomes "" and then "price_asc" again. Tapping tab 0
            // again does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 再次點擊價格分頁時，在該排序與預設排序之間切換
                when (tab?.position) {
                    1 -> {
                        if (viewModel.selectedSortOption.value == "price_asc") {
                            viewModel.setSortOption("")  // 回到預設排序
                        } else {
                            viewModel.setSortOption("price_asc")
                        }
                    }

                    2 -> {
                        if (viewModel.selectedSortOption.value == "price_desc") {
                            viewModel.setSortOption("")  // 回到預設排序
                        } else {
                            viewModel.setSortOption("price_desc")
                        }
                    }
                }
            }
        })

        // Product grid setup
        val layoutManager = GridLayoutManager(activity, 2)
        // An item takes both columns when its view type equals its cellLayout, and one column
        // otherwise. Objects.requireNonNull throws if the list is absent or holds null at that
        // position, so this lookup expects every position to be loaded.
        layoutManager.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (productAdapter.getItemViewType(position) == Objects.requireNonNull(
                        productAdapter.currentList?.get(position)
                    )?.cellLayout
                ) {
                    return 2
                }
                return 1
            }

        }

        // Registered each time a view is created and unregistered in onDestroyView, so the
        // fragment-scoped adapter never holds two copies of the observer.
        productAdapter.registerAdapterDataObserver(adapterObserver)

        // Save references and set view data
        val recyclerView = searchBinding.productList
        val emptyView = searchBinding.emptyView

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = productAdapter
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true)
        val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.grid_spacing)
        // Spacing for the same two columns that the GridLayoutManager uses.
        recyclerView.addItemDecoration(GridSpacingDecoration(2, spacing, true))

        // 在 RecyclerView 配置後，初始化 ItemShowDetector
        itemShowDetector = ItemShowDetector(
            recyclerView = binding.resultsContent.productList,
            onItemShown = { position ->
                // 取得所有可見商品的商品編號
                val visibleNos = listOfNotNull(productAdapter.peek(position)).map { it.productNo }
                viewModel.addCellTrackView(visibleNos)
            }
        )

        // Both start visible; the isEmpty observer and the load-state collector below change them
        // once loading begins.
        emptyView.visibility = View.VISIBLE
        // Show loading
        searchBinding.progressIndicator.visibility = View.VISIBLE
        // Tapping the empty area only hides the soft keyboard.
        emptyView.setOnClickListener {
            HideKeyboard().execute(activity)
        }

        // Brand Series Setup
        with(binding.brandSeries) {
            // The brand row shows the same filter options as chips, and its see-all button opens
            // the same filter as the filter button.
            val brandRecyclerView = brandList
            brandRecyclerView.setHasFixedSize(true)
            brandRecyclerView.adapter = filterAdapter
            brandSeeAllButton.setOnClickListener {
                viewModel.openFilter()
            }
        }
        // Setup filter adapter data
        filterAdapter.submitList(filterOptions)

        // 由區塊進入時載入區塊設定
        arguments?.getString("block")?.let { blockId ->
            if (blockId.isNotEmpty()) {
                val searchViewModel = viewModel
                // Launched in the view model's scope, not the view's, so loading the block's term
                // continues even if the view is destroyed first.
                searchViewModel.viewModelScope.launch {
                    searchViewModel.loadSearchTerm(blockId)
                }
            }
        }

        // -1 is passed as null, which tells the view model the search is not scoped to a user.
        viewModel.setUserId(if (userId == -1) null else userId)

        // Check if we're coming from a deep link with a search term
        val term = arguments?.getString("term")
        // Runs only while a "term" argument exists; onDestroyView removes it, so a recreated view
        // does not start the same search again.
        if (!term.isNullOrEmpty()) {
            binding.searchEditText.setText(term)
            // Check if there's a filter in the arguments
            val filter: Filter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and newer read the filter with the readFilter helper; older versions use
                // the deprecated getParcelable.
                arguments?.readFilter()
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("filter")
            }
            // Both paths store the term and search; only the scoped path also stores the user id.
            // The filter below is applied after the search has started.
            if (userId != -1) {
                viewModel.savedState["SEARCH_PRODUCTS_TERM"] = term
                viewModel.savedState["SEARCH_PRODUCTS_USER_ID"] = userId
                viewModel.search()
            } else {
                viewModel.savedState["SEARCH_PRODUCTS_TERM"] = term
                viewModel.search()
            }
            // Comma lists become sets, so "3,5" gives {3, 5}. An empty or non-numeric entry is
            // skipped. hasCoupon of -1 and a null region both become empty sets, and
            // priceRange is always set from minPrice and maxPrice.
            if (filter != null) {
                // If there's a filter, apply it
                viewModel.applyFilter(filter)
            } else {
                // Otherwise create a filter from deep link arguments
                viewModel.applyFilter(
                    Filter(
                        categories = if (args.categoryId != -1) mutableSetOf(args.categoryId) else null,
                        sizes = args.sizeIds?.takeIf { it.isNotEmpty() }?.split(",")
                            ?.mapNotNull { it.toLongOrNull() }?.toMutableSet(),
                        conditions = args.conditionIds?.takeIf { it.isNotEmpty() }
                            ?.split(",")?.mapNotNull { it.toIntOrNull() }?.toMutableSet(),
                        brands = args.brandIds?.takeIf { it.isNotEmpty() }?.split(",")
                            ?.mapNotNull { it.toIntOrNull() }?.toMutableSet(),
                        priceRange = Pair(args.minPrice.toFloat(), args.maxPrice.toFloat()),
                        hasCoupon =
                            if (args.hasCoupon == -1) mutableSetOf() else mutableSetOf(args.hasCoupon),
                        region = args.region?.split(",")?.toMutableSet() ?: mutableSetOf()
                    )
                )
            }
            // An unrecognised sortBy still reaches the view model as given, and its tab position
            // falls back to 0. Selecting a tab that is not already selected fires onTabSelected,
            // which sets the option again from that tab.
            args.sortBy?.let { sortBy ->
                viewModel.setSortOption(sortBy)

                // 將排序選項映射到分頁位置
                val tabPosition = when (sortBy) {
                    "new" -> 0
                    "price_asc" -> 1
                    "price_desc" -> 2
                    else -> 0
                }

                // 設置對應的分頁
                binding.sortTabs.getTabAt(tabPosition)?.select()
            }
        } else if (!skipResetOnDataRestored) {
            // Without a deep-link term the screen starts inactive, with no applied filter and
            // marked empty.
            viewModel.setSearchActive(false)
            viewModel.appliedFilter.value = null
            viewModel.isEmpty.value = true
        }

        // 記錄深層連結參數
        AppLogger.log(
            "deep link args: \n" +
                    "term: ${args.term}\n" +
                    "category: ${args.categoryId}\n" +
                    "sizes: ${args.sizeIds}\n" +
                    "conditions: ${args.conditionIds}\n" +
                    "minPrice: ${args.minPrice}\n" +
                    "maxPrice: ${args.maxPrice}\n" +
                    "sortBy: ${args.sortBy}\n" +
                    "block: ${args.block}"
        )

        // Observe paging data
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts above it. collectLatest cancels a
            // submitData still running when a new PagingData arrives, and null emissions are
            // skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pagingData.collectLatest { pagingData ->
                    pagingData?.let {
                        productAdapter.submitData(it)
                    }
                }
            }
        }

        // Observe paging load state
        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so it runs for the whole life of the view. For
            // example, a finished refresh with pagination ended and zero items shows the
            // no-results view and hides the list. While a refresh is loading, both the no-results
            // view and the list are hidden.
            productAdapter.loadStateFlow.collectLatest { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                val isListEmpty =
                    loadStates.refresh is LoadState.NotLoading
                            && loadStates.append.endOfPaginationReached
                            && productAdapter.itemCount < 1
                val isListShown =
                    loadStates.refresh is LoadState.NotLoading && productAdapter.itemCount >= 1
                try {
                    val loadingView = binding.resultsContent.loadingView
                    loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    val loadingView = view.findViewById<View>(R.id.loading_view)
                    loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                try {
                    val noResultsView = binding.resultsContent.noResultsView
                    noResultsView.visibility = if (isListEmpty) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    val noResultsView = view.findViewById<View>(R.id.no_results_view)
                    noResultsView.visibility = if (isListEmpty) View.VISIBLE else View.GONE
                }
                try {
                    val listView = binding.resultsContent.productList
                    listView.visibility = if (isListShown) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    val listView = view.findViewById<View>(R.id.product_list)
                    listView.visibility = if (isListShown) View.VISIBLE else View.GONE
                }
            }
        }

        // distinctUntilChangedBy emits the first state, then only states whose prepend value
        // differs. Because collect does not drop values, the 200 ms pause holds back later
        // emissions. The detector's flags are reset and a forced check runs only once per clearing
        // of detectorInitialized, and only when items exist.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productAdapter.loadStateFlow
                    .distinctUntilChangedBy { message -> message.prepend }
                    .collect {
                        viewModel.isEmpty.value = productAdapter.itemCount < 1
                        if (productAdapter.itemCount >= 1) {
                            delay(200L)
                            if (!detectorInitialized) {
                                pendingItems.clear()
                                itemShowDetector.shownFlags.fill(false)
                                // 強制檢查目前可見的項目
                                itemShowDetector.checkVisibleItems(forceCheck = true)
                                detectorInitialized = true
                            }
                        }
                    }
            }
        }

        // 顯示載入錯誤
        viewLifecycleOwner.lifecycleScope.launch {
            // Only refresh errors are reported; append errors are not shown here. An HTTP 401
            // opens the verification dialog, other HTTP codes show their message, and any other
            // error shows a generic text.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productAdapter.loadStateFlow.collectLatest { loadStates ->
                    val refresh = loadStates.refresh
                    if (refresh is LoadState.Error) {
                        when (val error = refresh.error) {
                            is HttpException -> {
                                if (error.code() == 401) {
                                    loadingDialog = showVerificationFailedDialogIfNeeded(
                                        VerificationType.REFRESH_FAILED
                                    )
                                    loadingDialog?.show()
                                } else {
                                    showMessage(getString(R.string.error_load, error.localizedMessage))
                                }
                            }
                            else -> {
                                // 顯示其他類型錯誤
                                showMessage(getString(R.string.error_loading_data))
                            }
                        }
                    }
                }
            }
        }

        findNavController()

        // The filter is read from the result's bundle. When none is there, nothing is applied,
        // but the detector flag is still reset.
        setFragmentResultListener("NAVIGATION_REQUEST_KEY_FILTER") { _, bundle ->
            val action = bundle.getString(WEBVIEW_FRAGMENT_BUNDLE_ACTION)
                ?: return@setFragmentResultListener

            // Other actions are ignored, and the detector flag is reset only for this one.
            if (action == SEARCH_PRODUCTS_FILTER_OPTION) {
                val appliedFilter: Filter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.readFilter()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("filter")
                }

                appliedFilter?.let { filter ->
                    viewModel.applyFilter(filter)
                }

                // 重置 flag 狀態，允許重新初始化 detector
                detectorInitialized = false
            }
        }

        // An empty option, such as the "" set by the reselect toggle, returns early, so the price
        // tab stays highlighted while the default sort is in effect.
        viewModel.selectedSortOption.observe(viewLifecycleOwner) { s: String? ->
            if (s.isNullOrEmpty()) return@observe

            // 將排序選項映射到分頁位置
            val tabPosition = when (s) {
                "new" -> 0
                "price_asc" -> 1
                "price_desc" -> 2
                else -> 0
            }

            // 設置對應的分頁 (selecting the tab already selected would fire its reselect toggle)
            binding.sortTabs.getTabAt(tabPosition)?.takeUnless { it.isSelected }?.select()
        }

        // Writes the same three views as the load-state collector, so whichever of the two runs
        // last decides what is visible.
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty: Boolean ->
            binding.resultsContent.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
            binding.resultsContent.noResultsView.visibility = if (empty) View.VISIBLE else View.GONE
            binding.resultsContent.productList.visibility = if (empty) View.GONE else View.VISIBLE
        }

        // Null and empty messages are ignored.
        viewModel.messages.observe(viewLifecycleOwner) { message: String? ->
            message?.let {
                if (it.isNotEmpty()) {
                    showMessage(it)
                }
            }
        }

        // Until the search finishes, a new filter only refreshes the chips. Afterwards each
        // emission opens the filter sheet with that filter, on the activity's fragment manager.
        viewModel.filterSelection.observe(viewLifecycleOwner) { filter: Filter? ->
            if (viewModel.searchFinished.value != true) {
                filter?.let { updateFilterOptions(it) }
            } else {
                SearchProductsFilterFragment.newInstance(filter).show(
                    requireActivity().supportFragmentManager, "SearchProductsResultFilterFragment"
                )
            }
        }

        // Loading is turned off only when the search finishes; a false value changes nothing.
        viewModel.searchFinished.observe(viewLifecycleOwner) { finished: Boolean ->
            if (finished) {
                viewModel.setLoading(false)
            }
        }
    }

    /**
     * Marks the first product found with that number. Nothing changes if no product matches, and
     * the whole grid is then rebound as a range change, which keeps the scroll position.
     */
    private fun setProductSaved(productNo: Long, saved: Boolean) {
        // A null currentList skips the update, but the full-range notify below still runs.
        val currentList = productAdapter.currentList
        currentList?.stream()?.filter { userProduct: SearchResultProduct? ->
            Objects.equals(
                userProduct?.productNo, productNo
            )
        }?.findAny()?.orElse(null)?.isSaved = saved
        // For example, saving product 42 flips isSaved on that item and rebinds every row, and
        // adapterObserver only logs this kind of change.
        productAdapter.notifyItemRangeChanged(0, productAdapter.itemCount)
    }

    /**
     * The prefix is "/" plus the locale's string form, or empty when no locale is stored; the text
     * goes to a system chooser that has no title.
     */
    private fun shareResults() {
        val configCache = ConfigCache(requireContext())
        val currentLocale = configCache.getCurrentLocale()
        val systemLocale = currentLocale?.locale
        val localePrefix: String = if (systemLocale != null) "/$systemLocale" else ""
        val shareText = viewModel.buildShareText(localePrefix)

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        val shareIntent: Intent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Uses binding, so it needs a live view.
     */
    private fun showMessage(message: String) {
        SnackbarHelper.show(binding.messageContainer, message)
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the adapter and view calls here run
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val messageEventType = event.type
        val data = event.extras
        when (messageEventType) {
            MessageEventType.EVENT_PRODUCT_SAVE -> setProductSaved(event.longValue, true)
            MessageEventType.EVENT_PRODUCT_UNSAVE -> setProductSaved(event.longValue, false)
            MessageEventType.EVENT_SEARCH_PRODUCTS_PAGE -> {
                // getInt returns 0 when CHILD_ACTION is missing, and 0 matches none of the cases
                // below, so nothing happens.
                val action = data.getInt("CHILD_ACTION")
                when (action) {
                    1 -> {
                        // 第一個分頁時分享目前的搜尋結果
                        val tabPosition = data.getInt("TAB_POSITION")
                        if (tabPosition == 0) {
                            shareResults()
                        }
                    }
                    // getString can return null, and that null goes straight to setSortOption.
                    2 -> {
                        // 處理篩選頁面傳回的排序選項
                        viewModel.setSortOption(data.getString("KEY_SEARCH_PRODUCTS_SORT_OPTION"))
                    }
                    // Reads the filter with the deprecated getParcelable on every API level and
                    // passes a null result to applyFilter as it is.
                    3 -> {
                        @Suppress("DEPRECATION")
                        val filter: Filter? = data.getParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION")

                        viewModel.applyFilter(filter)

                        // 重置 flag 狀態，允許重新初始化 detector
                        detectorInitialized = false
                    }
                }
            }
            else -> {}
        }
    }
}
