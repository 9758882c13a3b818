/*
 * Shows a two-column product grid, backed either by a plain list adapter fed from the view model's
 * pages flow or by a paging adapter fed from its results flow. The source string decides which one
 * is used. onViewCreated sets up the toolbar, grid, spacing and view model observers, then starts
 * coroutines on the view lifecycle that push data into the adapters and switch between the empty
 * view, the list and the progress indicator. Save and unsave changes come in two ways: as EventBus
 * ProductEvent messages, received between onStart and onDestroy, or from the save handlers through
 * the companion functions. Either way, the saved flag on the matching item in the chosen adapter
 * is flipped and the list is redrawn.
 */
package com.ralverex.popchillapp.ui.productlist.views

import actions.EventAction
import adapters.ProductListAdapter
import adapters.SearchProductAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseBindingFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import databinding.FragmentCommonProductListBinding
import unnamed.GridSpacingDecoration
import directions.ProductDetailDirection
import events.ProductEvent
import extensions.navigateSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ProductLoadStateAdapter
import navargs.ProductListArgs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewholders.ProductViewHolder
import viewmodels.ProductListViewModel

class HistoryProductsFragment :
    BaseBindingFragment<FragmentCommonProductListBinding>(FragmentCommonProductListBinding::inflate) {
    /**
     * Koin provides this view model, scoped to this fragment.
     */
    private val viewModel: ProductListViewModel by viewModel()
    /**
     * Its source argument picks the adapter in setProductSaved and onProductSaveClicked.
     */
    private val navArgs: ProductListArgs by navArgs()


    /**
     * Lazy, so the click, long-click and save handlers, which hold this fragment, are created on
     * first use and kept for the fragment's whole life, not just the view's.
     */
    private val productAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            ProductViewHolder.Listener(
                ProductClickHandler(this),
                ProductLongClickHandler(this),
                ProductSaveHandler(this)
            )
        )
    }

    /**
     * Paging adapter, used wherever isPagingList returns true.
     */
    private val historyAdapter: SearchProductAdapter by lazy {
        SearchProductAdapter(
            ProductViewHolder.Listener(
                SearchClickHandler(this),
                SearchLongClickHandler(this),
                SearchSaveHandler(this)
            )
        )
    }

    /**
     * Holds the results collector, so a repeated onViewCreated cancels the old collection before
     * starting a new one.
     */
    private var loadJob: Job? = null


    /**
     * Registration lasts until onDestroy, so events can still arrive after onDestroyView;
     * setProductSaved only touches the adapters, which are fields of the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Clearing the adapter before super drops the RecyclerView's reference to adapters that
        // outlive the view.
        binding.dataList.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because setProductSaved calls notifyDataSetChanged; every other
     * action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProductEvent) {
        when (event.action) {
            EventAction.ACTION_PRODUCT_SAVED -> setProductSaved(true, event.productId)
            EventAction.ACTION_PRODUCT_UNSAVED -> setProductSaved(false, event.productId)
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, while unregistering only happens in
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixed here instead of read from navArgs, so isPagingList(source) is false throughout
        // this method: the search-only menu, productSpanLookup and productAdapter are chosen.
        val source = "getHistoryProduct"
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@HistoryProductsFragment.viewModel
            toolbar.apply {
                title = "最近瀏覽"
                // The navigation icon finishes the hosting activity instead of popping a
                // destination.
                setNavigationOnClickListener { activity?.finish() }
                inflateMenu(
                    //搜尋根據條件顯示右上角的icon
                    if (source != "getHistoryProduct")
                        R.menu.menu_search_and_share
                    else
                        R.menu.menu_only_search
                )
                setupWithNavController(findNavController())
                setOnMenuItemClickListener { menuItem ->
                    onToolbarMenuItemClick(menuItem, source)
                }
            }
            // Two spans; the lookups give view type 0 both spans, so those rows fill the width,
            // and every other type takes one column.
            val gridLayoutManager = GridLayoutManager(activity, 2).apply {
                spanSizeLookup = if (isPagingList(source))
                    historySpanLookup
                else
                    productSpanLookup
            }
            dataList.apply {
                layoutManager = gridLayoutManager
                adapter = if (isPagingList(source))
                    // The header and footer load-state rows retry through the same paging adapter.
                    historyAdapter.withLoadStateHeaderAndFooter(
                        header = ProductLoadStateAdapter { historyAdapter.retry() },
                        footer = ProductLoadStateAdapter { historyAdapter.retry() }
                    )
                else
                    productAdapter
                setHasFixedSize(true)
                // The span count of 2 must match the layout manager's, so spacing is worked out
                // per column.
                addItemDecoration(
                    GridSpacingDecoration(
                        2,
                        resources.getDimensionPixelSize(R.dimen.default_spacing),
                        includeEdge = true
                    )
                )
            }

            // Tells the view model which mode and source to load for, before the observers below
            // attach.
            this@HistoryProductsFragment.viewModel.setSearchMode(
                isPagingList(source),
                source
            )

            with(this@HistoryProductsFragment.viewModel) {
                errors.observe(viewLifecycleOwner) { message ->
                    message?.let {
                        Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
                loading.observe(viewLifecycleOwner) { isLoading ->
                    binding.progress.isVisible = isLoading == true
                }
                listItems.observe(viewLifecycleOwner) {
                    // Redraws everything, because the plain list shows state from listItems that
                    // is not part of its submitted list.
                    productAdapter.notifyDataSetChanged()
                }
                selection.observe(viewLifecycleOwner) {
                    historyAdapter.notifyDataSetChanged()
                }
            }
        }

        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives; null
            // results are skipped.
            viewModel.results.collectLatest { results ->
                results?.let { historyAdapter.submitData(it) }
            }
        }

        // 註冊combinedLoadStateFlow
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            historyAdapter.loadStateFlow.collectIndexed { index, combinedLoadStates ->
            }
        }


        // 透過LoadStates掌握PagingAdapter的目前狀態
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: refresh NotLoading, append at end of pagination and 0 items shows the empty
            // view and hides the list; with 3 items it hides the empty view and shows the list;
            // while refresh is Loading both are hidden and the progress shows. The pages collector
            // below sets the same two views, so whichever emits last decides.
            historyAdapter.loadStateFlow.collectLatest { loadStates ->
                // Use of exclam marks, just ignore the error. Job still moves on.
                try {
                    // Show progress indicator when loading initial data
                    binding.progress.isVisible = loadStates.refresh is LoadState.Loading
                } catch (e: NullPointerException) {
                    // If the binding access throws, the same widget is looked up by id on the view
                    // passed to onViewCreated.
                    e.printStackTrace()
                    view.findViewById<CircularProgressIndicator>(R.id.progress).apply {
                        isVisible = loadStates.refresh is LoadState.Loading
                    }
                }
                try {
                    // 空畫面顯示時隱藏列表
                    binding.viewEmpty.isVisible =
                        loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && historyAdapter.itemCount < 1
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    view.findViewById<LinearLayout>(R.id.view_empty).apply {
                        isVisible =
                            loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && historyAdapter.itemCount < 1
                    }
                }
                try {
                    // 空畫面隱藏時顯示列表
                    binding.dataList.isVisible =
                        loadStates.refresh is LoadState.NotLoading && historyAdapter.itemCount >= 1
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    view.findViewById<RecyclerView>(R.id.data_list).apply {
                        isVisible =
                            loadStates.refresh is LoadState.NotLoading && historyAdapter.itemCount >= 1
                    }
                }
            }
        }


        // 註冊pages
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.pages.collectIndexed { index, productDisplays ->
                // On the second emission, build items from the first two products
                if (index == 1) {
                    val itemCount = productAdapter.itemCount
                    listOfNotNull(
                        (if (itemCount > 0) productDisplays?.getOrNull(0) else null)
                            ?.let { Item(it.no.toString()) },
                        (if (itemCount > 1) productDisplays?.getOrNull(1) else null)
                            ?.let { Item(it.no.toString()) }
                    )
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pages.collectLatest { products ->
                    if (products.isNullOrEmpty()) {
                        binding.viewEmpty.isVisible = true
                        binding.dataList.isVisible = false
                    } else {
                        binding.viewEmpty.isVisible = false
                        binding.dataList.isVisible = true
                        productAdapter.submitList(products)
                    }
                }
            }
        }
    }

    /**
     * Sets the saved flag in place on a matching item, if one exists, then redraws the whole
     * adapter; with duplicate ids only one match is updated, and with no match it only redraws.
     */
    fun setProductSaved(saved: Boolean, id: Long) {
        // Uses the navigation source, not the fixed source from onViewCreated, to pick the
        // adapter.
        if (isPagingList(navArgs.source)) {
            (historyAdapter.snapshot().items as MutableList<UserProductDisplay>)
                .stream()
                .filter { it.no == id }
                .findAny()
                .orElse(null)?.setSaved(saved)
            historyAdapter.notifyDataSetChanged()
        } else {
            productAdapter.differ.currentList
                .stream()
                .filter { it.no == id }
                .findAny()
                .orElse(null)?.setSaved(saved)
            productAdapter.notifyDataSetChanged()
        }
    }

    // True for every source other than the browsing history
    fun isPagingList(source: String): Boolean = source != "getHistoryProduct"


    // View type 0 takes the full row
    private val productSpanLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Calls the plain adapter's getItemViewType, so it is only valid while that adapter is
        // attached.
        override fun getSpanSize(position: Int) =
            when (productAdapter.getItemViewType(position)) {
                0 -> 2
                else -> 1
            }
    }

    private val historySpanLookup = object : GridLayoutManager.SpanSizeLookup() {
        // The same rule for the paging adapter, whose positions do not count the load-state
        // header.
        override fun getSpanSize(position: Int) =
            when (historyAdapter.getItemViewType(position)) {
                0 -> 2
                else -> 1
            }
    }

    companion object {

        @JvmStatic
        fun navigateToProduct(fragment: HistoryProductsFragment, productNo: Long) {
            // Opens the product detail page for productNo; the other arguments are always the same
            // fixed values.
            fragment.findNavController()
                .navigateSafely(ProductDetailDirection(productNo, "", -1L, null))
        }

        @JvmStatic
        fun onProductSaveClicked(
            fragment: HistoryProductsFragment,
            display: UserProductDisplay,
            position: Int,
            saved: Boolean
        ) {
            // Does nothing when the user is not logged in.
            if (fragment.viewModel.isLoggedIn()) {
                // Both the matching adapter item and the passed display are updated, since they
                // may be different objects. The paging path redraws only that position, the plain
                // path the whole list, and then toggleSave sends the change to the view model.
                if (fragment.isPagingList(fragment.navArgs.source)) {
                    (fragment.historyAdapter.snapshot().items as MutableList<UserProductDisplay>)
                        .stream()
                        .filter { it.no == display.no }
                        .findAny()
                        .orElse(null)?.setSaved(saved)
                    display.setSaved(saved)
                    fragment.historyAdapter.notifyItemChanged(position)
                } else {
                    fragment.productAdapter.differ.currentList
                        .stream()
                        .filter { it.no == display.no }
                        .findAny()
                        .orElse(null)?.setSaved(saved)
                    display.setSaved(saved)
                    fragment.productAdapter.notifyDataSetChanged()
                }
                fragment.viewModel.toggleSave(display)
            }
        }
    }
}
