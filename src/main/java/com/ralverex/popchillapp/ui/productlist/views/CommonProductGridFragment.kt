/*
 * Shows a two-column grid of products for a list type read from the navigation arguments. The
 * browsing-history type uses a plain list adapter, and every other type uses a paged adapter
 * wrapped with load-state header and footer rows. onViewCreated sets up the toolbar, chooses the
 * adapter and span lookup, and starts the view model load with an endpoint string mapped from the
 * type. It then collects the paging, load-state and history flows, which drive the progress, empty
 * and list views. Saved flags change from item taps (updateSavedState) and from EventBus
 * ProductEvents (setSavedById), and both edit the matching item in whichever adapter is active.
 */
package com.ralverex.popchillapp.ui.productlist.views

import adapters.ProductListAdapter
import adapters.SearchProductAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseBindingFragment
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import unnamed.GridSpacingDecoration
import directions.ActionToProductDetail
import events.ProductEvent
import events.ProductEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.ProductLoadStateAdapter
import unnamed.navigateSafely
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.Analytics
import unnamed.SearchNavGraphDirections
import unnamed.shareUrl
import unnamed.ProductListArgs
import unnamed.logImpression
import unnamed.ItemShowDetector
import viewholders.ProductViewHolder
import unnamed.FragmentCommonProductListBinding
import viewmodels.ProductListViewModel

class CommonProductGridFragment :
    BaseBindingFragment<FragmentCommonProductListBinding>(FragmentCommonProductListBinding::inflate) {
    private val productViewModel by viewModel<ProductListViewModel>()
    private val navArgs by navArgs<ProductListArgs>()

    /**
     * Holds the paging collector so that a re-created view cancels the earlier collector before it
     * starts a new one.
     */
    private var refreshJob: Job? = null
    private lateinit var itemShowDetector: ItemShowDetector
    private var detectorShown = false

    /**
     * Used only for the history type. It is built lazily on first access, and its listener sends
     * taps and saved toggles to the companion functions with this fragment; the second callback
     * does nothing.
     */
    private val listAdapter by lazy {
        ProductListAdapter(ProductViewHolder.Listener({ navigateToProduct(this, it.no) }, { }, { item, position, saved -> updateSavedState(this, item, position, saved) }))
    }

    /**
     * Used for every type except history. Its listener is wired the same way as the list
     * adapter's.
     */
    private val pagingAdapter by lazy {
        SearchProductAdapter(ProductViewHolder.Listener({ navigateToProduct(this, it.no) }, { }, { item, position, saved -> updateSavedState(this, item, position, saved) }))
    }

    private val pendingProducts = mutableListOf<UserProductDisplay>()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Both adapters live in lazy fragment fields that outlast the view, so detaching them here
        // keeps them from holding on to the destroyed RecyclerView.
        binding.dataList.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because setSavedById notifies adapters. Event types other than SAVED
     * and UNSAVED are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProductEvent) {
        when(event.type) {
            ProductEventType.SAVED -> {
                setSavedById(true, event.productId())
            }
            ProductEventType.UNSAVED -> {
                setSavedById(false, event.productId())
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts again, but unregistering happens only in
        // onDestroy, so the check stops EventBus from being asked to register the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /** Types:
     * hotdeals, ralverex_special, new_products, price_drop_products, getHistoryProduct
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This one string picks the title, menu, paging mode, share URL and endpoint below.
        val type = navArgs.type

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = productViewModel

        with(binding.toolbar) {
            // Any type not listed gets an empty title.
            title = when (type) {
                "hotdeals" -> "熱門精選"
                "ralverex_special" -> "拍編推薦"
                "new_products" -> "最新上架"
                "price_drop_products" -> "最新降價"
                "getHistoryProduct" -> "最近瀏覽"
                else -> ""
            }
            setNavigationOnClickListener { findNavController().navigateUp() }
            // History gets a search-only menu, while the other types also get share.
            inflateMenu(if (type.equals("getHistoryProduct")) R.menu.menu_only_search else R.menu.menu_search_and_share)
            setupWithNavController(findNavController())
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.search -> {
                        findNavController().navigate(SearchNavGraphDirections.actionCommon2Search())
                        true
                    }
                    R.id.share -> {
                        // Returning false reports the click as unhandled for history, whose menu
                        // has no share item anyway.
                        if (type == "getHistoryProduct") {
                            false
                        } else {
                            // The share URL is the string resource formatted with the raw type,
                            // for example "hotdeals".
                            shareUrl(resources.getString(R.string.common_product_list_share_url, type))
                            true
                        }
                    }
                    else -> false
                }
            }
        }

        // Two columns, and the span lookup decides which rows fill both.
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = if (isPagingEnabled(type)) pagingSpanLookup else defaultSpanLookup

        with(binding.dataList) {
            this.layoutManager = layoutManager
            adapter = if (isPagingEnabled(type)) {
                // This produces a ConcatAdapter whose first child is the header, so adapter
                // positions are offset from paging indices, which pagingItemIndex corrects. Both
                // load-state rows retry the paging adapter.
                pagingAdapter.withLoadStateHeaderAndFooter(ProductLoadStateAdapter { pagingAdapter.retry() }, ProductLoadStateAdapter { pagingAdapter.retry() })
            } else {
                listAdapter
            }
            setHasFixedSize(true)
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.default_spacing)
            addItemDecoration(GridSpacingDecoration(2, spacingInPixels, true))
        }

        // Reports each product shown; the load-state collector below forces a first check once the
        // first page is laid out.
        itemShowDetector = ItemShowDetector(binding.dataList) { position ->
            val index = if (isPagingEnabled(type)) pagingItemIndex(position) else position
            // Positions outside the paged items, such as the header or footer rows, give null and
            // log nothing. With one header row, position 3 maps to index 2.
            val product = if (isPagingEnabled(type)) {
                if (index in 0 until pagingAdapter.itemCount) pagingAdapter.peek(index) else null
            } else listAdapter.currentList.getOrNull(position)
            // Paged mode logs the header-corrected index, and list mode logs the raw position.
            product?.let { Analytics.logImpression(type, it.no.toString(), index.toString()) }
        }

        productViewModel.apply {
            // The first argument is the paging flag and the second is the endpoint name. An
            // unknown type is paged and sends an empty endpoint.
            load(isPagingEnabled(type), when (type) {
                "getHistoryProduct" -> "getHistoryProduct"
                "new_products" -> "getNewProducts"
                "hotdeals" -> "v2/getRecommendHotdeals"
                "ralverex_special" -> "getRecommendRalverexSpecial"
                "price_drop_products" -> "getPriceDropProducts"
                else -> ""
            })

            // A null list leaves the current items in place.
            products.observe(viewLifecycleOwner) {
                if (it != null) {
                    listAdapter.submitList(it)
                }
            }

            loading.observe(viewLifecycleOwner) {
                // The loading flag drives the swipe-refresh spinner.
                binding.refreshLayout.isRefreshing = it
            }

            listState.observe(viewLifecycleOwner) {
                binding.hasData = it
            }

            hasData.observe(viewLifecycleOwner) {
                binding.viewEmpty.isGone = it
            }
        }

        refreshJob?.cancel()
        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a suspended submitData when newer PagingData arrives, so only
            // the latest stream feeds the adapter.
            productViewModel.pagingData.collectLatest {
                if (it != null) {
                    pagingAdapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            pagingAdapter.loadStateFlow.collectIndexed { _, _ -> }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only changes in the refresh state pass, and the filter keeps the finished ones,
                // so the block runs once after each completed refresh.
                pagingAdapter.loadStateFlow.distinctUntilChangedBy {
                    it.refresh
                }.filter { it.refresh is LoadState.NotLoading }.collectLatest {
                    // An empty refresh skips the forced check, so it waits for the first refresh
                    // that produces items.
                    if(pagingAdapter.getItemCount() < 1) return@collectLatest
                    // The pause gives the grid time to lay out the new page, and collectLatest
                    // drops the pending check if another refresh finishes first.
                    delay(200)
                    // detectorShown is a fragment field, so the forced check runs at most once per
                    // fragment instance.
                    if(!detectorShown) {
                        itemShowDetector.checkVisibleItems(true)
                        detectorShown = true
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These view updates run only while the view is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pagingAdapter.loadStateFlow.collectLatest {
                    try {
                        // If reading the binding throws a NullPointerException, the same view is
                        // found by id in the view passed to onViewCreated.
                        binding.progress.isVisible = it.refresh is LoadState.Loading
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<CircularProgressIndicator>(R.id.progress).isVisible = it.refresh is LoadState.Loading
                    }

                    try {
                        // The empty view shows only when refresh has finished, append has reached
                        // the end, and the adapter holds no items. For example, NotLoading with
                        // endOfPaginationReached true and a count of 0 makes it visible.
                        binding.viewEmpty.isVisible = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && pagingAdapter.getItemCount() < 1
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<LinearLayout>(R.id.view_empty).isVisible = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && pagingAdapter.getItemCount() < 1
                    }

                    try {
                        // The list stays hidden while refresh is loading or when it finished with
                        // zero items.
                        binding.dataList.isVisible = it.refresh is LoadState.NotLoading && pagingAdapter.getItemCount() >= 1
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<RecyclerView>(R.id.data_list).isVisible = it.refresh is LoadState.NotLoading && pagingAdapter.getItemCount() >= 1
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            productViewModel.historyProducts().collectIndexed { index, currentProducts ->
                when(index) {
                    1 -> {
                        val size = currentProducts?.size ?: 0
                        val first = if (size > 0 && currentProducts != null) currentProducts[0] else null
                        val second = if (size > 1 && currentProducts != null) currentProducts[1] else null
                        listOfNotNull(
                            first?.let { Item(it.no.toString()) },
                            second?.let { Item(it.no.toString()) }
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This collects the history flow for every type. A null or empty result shows the
                // empty view, and otherwise the products go to the list adapter.
                productViewModel.historyProducts().collectLatest { products ->
                    if (products.isNullOrEmpty()) {
                        binding.viewEmpty.isVisible = true
                        binding.dataList.isVisible = false
                    } else {
                        binding.viewEmpty.isVisible = false
                        binding.dataList.isVisible = true
                        listAdapter.submitList(products)
                    }
                }
            }
        }
    }

    /**
     * Items are found by product number in the paging snapshot or the current list and changed in
     * place. Because the list object itself does not change, the whole adapter is notified to
     * rebind, and this happens even when no item matched.
     */
    private fun setSavedById(value: Boolean, id: Long) {
        if (isPagingEnabled(navArgs.type)) {
            pagingAdapter.snapshot().items.stream().filter { it.no == id }.findAny()
                .orElse(null)?.isSaved = value
            pagingAdapter.notifyDataSetChanged()
        } else {
            listAdapter.currentList.stream().filter { it.no == id }.findAny()
                .orElse(null)?.isSaved = value
            listAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * Does nothing unless the user is logged in. It sets the flag on the matching adapter item
         * and on the tapped display, then sends the display to the view model. Paged mode
         * refreshes only the given position, and list mode rebinds everything.
         */
        fun updateSavedState(fragment: CommonProductGridFragment, display: UserProductDisplay, position: Int, value: Boolean) {
            if (fragment.productViewModel.isLoggedIn()) {
                if (fragment.isPagingEnabled(fragment.navArgs.type)) {
                    fragment.pagingAdapter.snapshot().items.stream().filter { it.no == display.no }.findAny()
                        .orElse(null)?.isSaved = value
                    display.isSaved = value
                    fragment.pagingAdapter.notifyItemChanged(position)
                } else {
                    fragment.listAdapter.currentList.stream().filter { it.no == display.no }
                        .findAny().orElse(null)?.isSaved = value
                    display.isSaved = value
                    fragment.listAdapter.notifyDataSetChanged()
                }
                fragment.productViewModel.updateSaved(display)
            }
        }

        fun navigateToProduct(fragment: CommonProductGridFragment, id: Long) {
            // Goes to product detail with only the id set, and the other arguments are fixed at
            // "", -1L and null.
            fragment.findNavController().navigateSafely(ActionToProductDetail(id, "", -1L, null))
        }
    }

    private fun isPagingEnabled(type: String): Boolean {
        // Every type except history is paged, including unknown or empty types.
        return !type.equals("getHistoryProduct")
    }

    private fun pagingItemIndex(position: Int): Int {
        // The header count is the item count of the ConcatAdapter's first child. It is 0 when the
        // plain list adapter is attached. With one header row, position 5 gives index 4.
        val header = (binding.dataList.adapter as? ConcatAdapter)?.adapters?.firstOrNull()?.itemCount ?: 0
        return position - header
    }

    /**
     * Full span size
     */
    private val defaultSpanLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // View type 0 fills both columns, and every other type takes one.
            return if (listAdapter.getItemViewType(position) == 0) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Full span size
     */
    private val pagingSpanLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val index = pagingItemIndex(position)
            // Rows outside the paged items, such as the load-state header and footer, fill both
            // columns, and so do items of view type 0.
            return if (index !in 0 until pagingAdapter.itemCount || pagingAdapter.getItemViewType(index) == 0) {
                2
            } else {
                1
            }
        }
    }
}
