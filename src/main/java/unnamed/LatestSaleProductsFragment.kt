/*
 * Shows a paged two-column grid of latest-sale products from the view model's paging flow, kept in
 * sync by EventBus messages and save/unsave LiveData. onViewCreated wires the adapter with
 * load-state header and footer and starts three collectors: one submits paging data, one sets the
 * empty flag and reports visible items once, and one reports refresh errors. Fetching starts only
 * when the view model has no flow yet, so a recreated view reuses the existing one.
 */
package unnamed

import unnamed.MessageEventType as MessageType
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.ProductListType
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.databinding.FragmentLatestSaleProductsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import viewholders.ProductViewHolder

/**
 * Latest sale products list
 */
class LatestSaleProductsFragment : BaseBindingFragment<FragmentLatestSaleProductsBinding>(LatestSaleBindingInflater) {

    private val viewModel: ProductList2ViewModel by viewModel()
    /**
     * Assigned in onViewCreated; onResume and the load-state collector use it, so it must not be
     * touched before the view exists.
     */
    private lateinit var itemShowDetector: ItemShowDetector

    //region Properties
    private var hasShownItems = false
    /**
     * Fixed analytics context for this list, sent with every batch of shown positions.
     */
    private val listContext: ItemListContext = ProductListConfigMapper.contextFor(ProductListType.LATEST_SALE)

    private val products = ArrayList<UserProductDisplay>()

    /**
     * A fragment field, so the adapter and its loaded pages outlive the view. The video callback
     * keeps viewModel.product2s in step: an out-of-range index returns null (size 3, index 3 gives
     * null); otherwise the entry is replaced by a copy with the new playing, full-screen, looping
     * and sound flags, and that copy is returned.
     */
    private val adapter = UserProductAdapter(
        ProductViewHolder.ProductCallbacks(
            // Product click
            onClick = { product, index ->
            },
            onLongClick = { anchor, product, view, index ->
                product?.let  {
                    ProductMenuHelper.showProductMenu(requireContext(), anchor, it, view, index)
                }
                true
            },
            // Video state
            onVideoStateChanged = { index, isPlaying, isFullScreen, isLooping, isSoundOff ->
                if (viewModel.product2s.size <= index) return@ProductCallbacks null
                viewModel.product2s[index] = viewModel.product2s[index].copy(
                    isPlaying = isPlaying,
                    isFullScreen = isFullScreen,
                    isLooping = isLooping,
                    isSoundOff = isSoundOff
                )
                viewModel.product2s[index]
            }
        ))

    //endregion

    private fun updateProductSaved(productId: Long, isSaved: Boolean) {
        // Marks only the first loaded item with a matching id; if none matches, nothing changes,
        // yet the whole list is still redrawn below.
        adapter.snapshot().items.firstOrNull { it.id == productId }?.isSaved = isSaved
        adapter.notifyDataSetChanged()
    }

    // ====================================
    // REGION: Lifecycle
    // ====================================
    
    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only here, not in onStop, so events keep arriving while the fragment is
        // stopped.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Release the players of the attached view holders
        val recyclerView = binding.recyclerView
        // Only currently attached children are visited; holders sitting in the recycled pool are
        // not released here.
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (holder is ProductViewHolder) {
                holder.releasePlayer()
            }
        }

        // Detach the adapter
        recyclerView.adapter = null
        super.onDestroyView()
    }

    // ====================================
    // REGION: Messaging
    // ====================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent2) {
        when (event.type) {
            MessageType.SCROLL_TO_TOP -> binding.recyclerView.scrollToPosition(0)
            MessageType.PRODUCT_SAVED -> updateProductSaved(event.longValue, true)
            MessageType.PRODUCT_UNSAVED -> updateProductSaved(event.longValue, false)

            else -> { /* do nothing */
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted so the visibility check runs from the main thread's queue after resume returns.
        binding.recyclerView.post {
            itemShowDetector.checkVisibleItems(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart repeats after each stop while unregistering waits for onDestroy, and EventBus
        // throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // ====================================
    // REGION: View Lifecycle
    // ====================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LatestSaleProductsFragment.viewModel

            swipeRefreshLayout.setOnRefreshListener {
                adapter.refresh()
            }
            recyclerView.apply {
                // Header and footer rows show prepend and append load states and retry through the
                // paging adapter.
                adapter = this@LatestSaleProductsFragment.adapter.withLoadStateHeaderAndFooter(
                    header = ProductLoadStateAdapter { this@LatestSaleProductsFragment.adapter.retry() },
                    footer = ProductLoadStateAdapter { this@LatestSaleProductsFragment.adapter.retry() }
                )
                setHasFixedSize(true)

                val spanCount = 2
                val spacing = resources.getDimensionPixelSize(R.dimen.col_margin)
                addItemDecoration(GridSpacingDecoration(spanCount, spacing, true))
            }
            itemShowDetector = ItemShowDetector(recyclerView = binding.recyclerView) { positions ->
                this@LatestSaleProductsFragment.viewModel.logItemsShown(positions, listContext)
            }
        }

        // Observe Paging data
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels submitting an older PagingData once a newer one arrives; a
                // null value only clears the loading flag.
                viewModel.pagingDataFlow.collectLatest { pagingData ->
                    viewModel.isLoading.value = false
                    pagingData?.let {
                        adapter.submitData(it)
                    }
                }
            }
        }

        // Update the empty state and report the visible items once loaded
        this.viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Passes a state only when the refresh state changes and is NotLoading, e.g. once
                // per Loading-to-NotLoading refresh; append updates with an unchanged refresh are
                // dropped.
                adapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collectLatest {
                        // Check if the list is empty
                        val empty = adapter.itemCount < 1
                        // adapter.itemCount counts paged items only, not the header or footer
                        // rows.
                        viewModel.isEmpty.value = empty
                        if (!empty) {
                            // Lets the grid lay out first; a new refresh within 200 ms cancels
                            // this run through collectLatest.
                            delay(200)
                            // Reported once per fragment instance, since hasShownItems is a field
                            // that survives view recreation; onResume covers later returns.
                            if (!hasShownItems) {
                                itemShowDetector.checkVisibleItems(true)
                                hasShownItems = true
                            }
                        }
                    }
            }
        }

        //region Observer
        // Report load errors
        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this collects for the whole view lifecycle,
            // including while stopped.
            adapter.loadStateFlow.collectLatest { state ->
                val refreshState = state.refresh
                if (refreshState is LoadState.Error) {
                    when (val error = refreshState.error) {
                        is HttpException -> {
                            // A 503 response, for example, is reported with the label "HTTP 503";
                            // non-HTTP errors are only logged.
                            viewModel.handleApiError(error.toErrorKind(), "HTTP ${error.code()}")
                        }
                        else -> AppLogger.d("$error")
                    }
                }
            }
        }

        viewModel.isLoading.value = true
        if (viewModel.pagingDataFlow.value == null) {
            // Launched in the view model scope so the fetch outlives the view; skipped when a flow
            // already exists, such as after returning from the back stack.
            viewModel.viewModelScope.launch {
                viewModel.fetchProducts()
            }
        }

        viewModel.savedProductId.observe(viewLifecycleOwner) { productId ->
            productId?.let {
                adapter.updateSaveStatus(it, true)
            }
        }
        viewModel.unsavedProductId.observe(viewLifecycleOwner) { productId ->
            productId?.let {
                adapter.updateSaveStatus(it, false)
            }
        }
        //endregion

    }

}
