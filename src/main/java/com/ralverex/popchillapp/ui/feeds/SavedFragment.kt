/*
 * Shows the user's saved products as a paged two-column grid, opens a product on tap and passes
 * save toggles to the view model. Paging data from viewModel.products flows into one adapter. The
 * adapter's load states drive the progress indicator, the empty text, error reporting and an
 * analytics log of the list. EventBus registration happens in onStart and ends only in onDestroy,
 * so save changes posted elsewhere still update the cached items while the fragment is stopped.
 */
package com.ralverex.popchillapp.ui.feeds

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.databinding.FragmentHomeSavedBinding
import com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.AppLogger
import unnamed.BaseBindingFragment
import unnamed.FeedsResult
import unnamed.GridSpacingDecoration
import unnamed.MessageEvent2 as MessageEvent
import unnamed.MessageEventType
import unnamed.RetryLoadStateAdapter
import unnamed.SavedFragmentArgs
import unnamed.ViewEvent
import unnamed.TransparentStatusBarListener
import unnamed.logItemListWithDefaults
import adapters.SearchProductAdapter as UserProductAdapter
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import viewholders.ProductViewHolder
import unnamed.toErrorKind

@Keep
internal class SavedFragment : BaseBindingFragment<FragmentHomeSavedBinding>(
    bindingInflater = FragmentHomeSavedBinding::inflate,
    screenName = "收藏商品列表頁"
) {

    private val viewModel by viewModel<SavedViewModel>()
    private val navArgs by navArgs<SavedFragmentArgs>()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView only detaches it
     * from the RecyclerView. The action callback is a no-op, and onSave ignores its middle
     * argument.
     */
    private val adapter = UserProductAdapter(
        ProductViewHolder.Listener(
            onClick = ::onProductClick,
            action = { },
            onSave = { product, _, isSaved -> onSaveButtonClick(product.no, isSaved) }
        )
    )

    /** Opens the product's page. */
    private fun onProductClick(product: UserProductDisplay) {
        // The "source" argument tells the detail screen it was opened from this list.
        findNavController().navigate(R.id.action_to_product_detail, bundleOf("productNo" to product.no, "source" to "saved"))
    }

    private fun onSaveButtonClick(productNo: Long, isSaved: Boolean) = viewModel.saveProduct(productNo, isSaved)

    /**
     * Posts to the default bus, so a BackToTop posted here also reaches this fragment's own
     * onMessageEvent.
     */
    private fun emitHomeEvent(type: MessageEventType) = EventBus.getDefault().post(MessageEvent(type))

    private fun setStatusBarColor() = applyStatusBarColor(R.color.white)

    /**
     * Update save status of the item with the given product number in the adapter.
     * @param targetItem product number of the item whose save value changes
     */
    private fun updateSaved(targetItem: Long, willSave: Boolean) {

        // Scans only the pages loaded so far and mutates the matching item in place, updating at
        // most one item. If product 42 is not loaded yet, nothing changes, but the full rebind
        // below still runs.
        adapter.snapshot().items.stream().filter { it.no == targetItem }.findAny().orElse(null)
            ?.apply { isSaved = willSave }
        // The item was changed in place, so the paging differ cannot see a difference; a full
        // rebind is the only way the save icon redraws.
        adapter.notifyDataSetChanged()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the isRegistered guard in onStart: registration persists across stop/start
        // cycles and ends with the fragment, not its view.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // childCount covers only attached children, so only on-screen holders get their players
        // released here.
        binding.recyclerView.run {
            for (i in 0 until childCount) {
                val viewHolder = getChildViewHolder(getChildAt(i))
                (viewHolder as? ProductViewHolder)?.releasePlayer()
            }
            // Inside run the receiver is the RecyclerView, so this clears the RecyclerView's
            // adapter, not the fragment's adapter field.
            adapter = null
        }
        super.onDestroyView()
    }

    /**
     * MAIN delivery keeps binding and adapter access on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            // longValue carries the product number that another screen saved.
            MessageEventType.UpdateSavedNav -> updateSaved(event.longValue, true)
            MessageEventType.UpdateUnsavedNav -> updateSaved(event.longValue, false)
            MessageEventType.BackToTop -> binding.recyclerView.scrollToPosition(0)
            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the status bar work until the view's queued work runs, after the view is
        // attached.
        binding.recyclerView.post {
            if (navArgs.showHeader) {
                setStatusBarColor()
            } else {
                // Returns from the posted block if the fragment no longer has an activity window.
                val decorView: View = activity?.window?.decorView ?: return@post
                ViewCompat.setOnApplyWindowInsetsListener(
                    decorView,
                    TransparentStatusBarListener
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws when registering a
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView
        val toolbar = binding.toolbar
        // Lets data-binding expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Set Header
        binding.appBar.isVisible = navArgs.showHeader
        binding.toolbar.isVisible = navArgs.showHeader

        toolbar.setupWithNavController(findNavController())
        // Set after setupWithNavController, so this replaces its up-navigation listener: the
        // navigation icon scrolls to the top instead of going back.
        toolbar.setNavigationOnClickListener {
            emitHomeEvent(MessageEventType.BackToTop)
        }
        // Load state adapter shown above the products
        val headerAdapter = RetryLoadStateAdapter(onRetry = adapter::retry)

        // Load state adapter shown below the products
        val footerAdapter = RetryLoadStateAdapter(onRetry = adapter::retry)
        // Attach the adapter with its load state header and footer to the RecyclerView
        recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(header = headerAdapter, footer = footerAdapter)
        // The adapter's changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                spacing = resources.getDimensionPixelSize(R.dimen.card_corner_margin),
                includeEdge = true
            )
        )
        // Launches a coroutine to collect items from the viewModel and submit them to the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's scope, not the fragment's; collectLatest drops an unfinished
            // submit when newer paging data arrives.
            viewModel.products.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        // Logging
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Emits the count only once refresh has finished, no more pages remain and the list is
            // non-empty; otherwise it emits null. distinctUntilChanged logs a count such as 12
            // once, and a null in between lets the same count log again.
            adapter.loadStateFlow
                .combine(viewModel.itemCount) { loadState: CombinedLoadStates, count: Int? ->
                    if (loadState.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        adapter.itemCount > 0) count else null
                }.distinctUntilChanged().collectIndexed { _, count ->
                    count?.let {
                        // Only the first two products are logged; with one item only the first.
                        val productNos = arrayListOf(
                            (if (adapter.itemCount > 0) adapter.peek(0) else null)?.let {
                                Item(it.no.toString())
                            },
                            (if (adapter.itemCount > 1) adapter.peek(1) else null)?.let {
                                Item(it.no.toString())
                            })
                        // Logs the count as a string with up to two item numbers, so an empty list
                        // is never logged.
                        Analytics.logItemListWithDefaults(it.toString(), "收藏商品列表", ArrayList(productNos.filterNotNull()))
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older load state when a newer one arrives.
            adapter.loadStateFlow.collectLatest { loadState ->
                try {
                    // This collector runs in the view's scope; a failing binding access falls back
                    // to the view captured at creation.
                    binding.progressIndicator.isVisible = loadState.refresh is LoadState.Loading
                } catch (npe: NullPointerException) {
                    // Printed only; the UI update is retried through the view passed to
                    // onViewCreated.
                    npe.printStackTrace()
                    view.findViewById<View>(R.id.progress_indicator).isVisible = loadState.refresh is LoadState.Loading
                }
                try {
                    // The empty text shows only when a finished refresh reached the end of
                    // pagination with zero items, not during loading.
                    binding.emptyText.isVisible = loadState.refresh is LoadState.NotLoading
                            && loadState.append.endOfPaginationReached && adapter.itemCount < 1
                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                    view.findViewById<View>(R.id.empty_text).isVisible = loadState.refresh is LoadState.NotLoading
                            && loadState.append.endOfPaginationReached && adapter.itemCount < 1
                }
                // Only refresh failures are reported here; append failures appear in the footer's
                // retry row.
                if (loadState.refresh is LoadState.Error) {
                    (loadState.refresh as LoadState.Error).error.let {
                        if (it is HttpException) {
                            // Passes the mapped error kind and a label such as "HTTP 404" to the
                            // view model.
                            viewModel.sendApiError(it.toErrorKind(), "HTTP ${it.code()}")
                        } else {
                            // Errors other than HTTP are only logged.
                            AppLogger.d(it.toString())
                        }
                    }
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                // Reloads paging data from the first page.
                ViewEvent.Refresh -> adapter.refresh()
            }
        }

        viewModel.messages.observe(viewLifecycleOwner) {
            when (it) {
                is FeedsResult.OnRequestSave -> onSaveButtonClick(
                    productNo = it.productNo,
                    isSaved = it.isSaved
                )
            }
        }

    }
}
