/*
 * Shows a two-column product grid that is backed either by a paged price-drop adapter or by a
 * plain list adapter for history. The mode string picks the menu, span lookup and adapter in
 * onViewCreated, and it tells the view model which mode is active. Paged data from
 * viewModel.selectedProduct goes into priceDropAdapter, and the adapter's load states switch the
 * progress, empty and list views. viewModel.visibleItems() feeds historyAdapter and also sets the
 * empty and list views. Saved flags are kept in step from the adapters' save callbacks and from
 * ProductSavedEvent messages received while the fragment is registered with EventBus.
 */
package com.ralverex.popchillapp.ui.productlist.views

import adapters.ProductListAdapter
import adapters.SearchProductAdapter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.BaseBindingFragment
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.databinding.FragmentCommonProductListBinding
import unnamed.GridSpacingDecoration
import events.ProductSavedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ProductItemListener.AdapterConfig
import loadstate.AdapterWrapper
import navigation.navigateSafely
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import productdetail.ProductDetailArgs
import productlist.ProductListArgs
import unnamed.ItemShowDetector
import viewmodel.ProductListViewModel

class PriceDropProductsFragment :
    BaseBindingFragment<FragmentCommonProductListBinding>(FragmentCommonProductListBinding::inflate) {

    /**
     * Navigation arguments; args.mode, not PRICE_DROP_MODE, decides which adapter setProductSaved
     * and updateSavedState change.
     */
    private val args by navArgs<ProductListArgs>()

    private val viewModel: ProductListViewModel by viewModel()

    private var loadJob: Job? = null

    private lateinit var itemShowDetector: ItemShowDetector

    /**
     * Lives on the fragment, not the view, so the detector is shown at most once per fragment
     * instance, even when the view is recreated.
     */
    private var detectorShown = false

    /**
     * Lazy and fragment-scoped, so the same adapter is reused across view recreation; the
     * callbacks go through companion helpers that take this fragment as owner.
     */
    private val historyAdapter: ProductListAdapter by lazy {
        ProductListAdapter(
            AdapterConfig(
                { productId: Long -> navigateToProduct(this, productId) },
                { item: UserProductDisplay, position: Int, saved: Boolean -> updateSavedState(this, item, position, saved) },
                {}
            )
        )
    }

    private val priceDropAdapter: SearchProductAdapter by lazy {
        SearchProductAdapter(
            AdapterConfig(
                { productId: Long -> navigateToProduct(this, productId) },
                { item: UserProductDisplay, position: Int, saved: Boolean -> updateSavedState(this, item, position, saved) },
                {}
            )
        )
    }

    /**
     * Single-column span for any view type other than 0; type 0 fills both columns of the grid.
     */
    private var items: ArrayList<UserProductDisplay> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PriceDropProductsFragment.viewModel

            toolbar.title = "最新降價"
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            // With PRICE_DROP_MODE equal to "price_drop_products", the comparison is false, so the
            // search-and-share menu is inflated.
            val menuId: Int = if (PRICE_DROP_MODE == "getHistoryProduct") {
                R.menu.menu_only_search
            } else R.menu.menu_search_and_share
            toolbar.inflateMenu(menuId)
            toolbar.setupWithNavController(findNavController())
            // The menu click handler gets the same mode string, so its navigation matches the menu
            // that was inflated.
            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                navigateOnMenuItemSelected(item, PRICE_DROP_MODE)
            }
        }
        with(binding.dataList) {
            layoutManager = GridLayoutManager(activity, 2).apply {
                // The span lookup must match the adapter set just below, because each lookup reads
                // view types from its own adapter.
                spanSizeLookup = if (isPriceDropMode(PRICE_DROP_MODE)) priceDropSpanSizeLookup else historySpanSizeLookup
            }
            adapter = if (isPriceDropMode(PRICE_DROP_MODE)) {
                // Both load-state wrappers retry the paged adapter, so a failed refresh or append
                // can be retried from the header or the footer.
                priceDropAdapter.withLoadStateHeaderAndFooter(
                    AdapterWrapper { priceDropAdapter.retry() },
                    AdapterWrapper { priceDropAdapter.retry() }
                )
            } else historyAdapter
            setHasFixedSize(true)
            addItemDecoration(
                GridSpacingDecoration(2, resources.getDimensionPixelSize(R.dimen.default_spacing), true)
            )
        }

        itemShowDetector = ItemShowDetector(binding.dataList) {}

        viewModel.apply {
            // The first argument is true for every mode except "getHistoryProduct".
            setMode(isPriceDropMode(PRICE_DROP_MODE), "getPriceDropProducts")
            itemsLiveData.observe(viewLifecycleOwner) {}
            countLiveData.observe(viewLifecycleOwner) {}
            loadingLiveData.observe(viewLifecycleOwner) {}
            savedLiveData.observe(viewLifecycleOwner) {}
        }

        // Cancels a collection left from an earlier view before a new one is started on the
        // current view lifecycle.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the work for older PagingData when a new value arrives; null
            // values are skipped.
            viewModel.selectedProduct.collectLatest {
                if (it != null) {
                    priceDropAdapter.submitData(it)
                    // Waits 200 ms after submitting before the detector is shown for the first
                    // time.
                    delay(200)
                    if (detectorShown.not()) {
                        itemShowDetector.show(true)
                        detectorShown = true
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            priceDropAdapter.loadStateFlow.collectIndexed { _, _ -> }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while resumed, so view updates stop when the fragment pauses and start
            // again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                priceDropAdapter.loadStateFlow.collectLatest {
                    try {
                        // If the binding access throws NullPointerException, each block falls back
                        // to finding the same view by id on the root view.
                        binding.progress.isVisible = (it.refresh is LoadState.Loading)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<View>(R.id.progress).isVisible = (it.refresh is LoadState.Loading)
                    }

                    try {
                        // The empty view needs all three conditions: refresh NotLoading, append
                        // end reached and no items; for example, a finished load of 0 items shows
                        // it, while a finished first page of 10 does not.
                        binding.viewEmpty.isVisible = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && priceDropAdapter.itemCount < 1
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<View>(R.id.view_empty).isVisible = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && priceDropAdapter.itemCount < 1
                    }

                    try {
                        // The list is shown once refresh is NotLoading and at least one item is
                        // present, whatever the append state.
                        binding.dataList.isVisible = it.refresh is LoadState.NotLoading && priceDropAdapter.itemCount >= 1
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<View>(R.id.data_list).isVisible = it.refresh is LoadState.NotLoading && priceDropAdapter.itemCount >= 1
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // Only the second emission (index 1) is looked at; the other emissions pass through
            // unused.
            viewModel.visibleItems().collectIndexed { index, products ->
                if (index == 1) {
                    // A null list counts as size 0, so both products become null and no Item is
                    // built.
                    val itemCount = products?.size ?: 0
                    val firstProduct: UserProductDisplay? = if (itemCount > 0 && products != null) products[0] else null
                    // With one product, secondProduct stays null, and listOfNotNull keeps only the
                    // first Item.
                    val secondProduct: UserProductDisplay? = if (itemCount > 1 && products != null) products[1] else null
                    val firstItem: Item? = firstProduct?.run { Item(no.toString()) }
                    val secondItem: Item? = secondProduct?.run { Item(no.toString()) }

                    listOfNotNull(
                        firstItem,
                        secondItem
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // While started, each emission of visibleItems replaces the history list; this
            // collector also writes the same empty and list views that the load-state collector
            // sets.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.visibleItems().collectLatest {
                    // A null or empty list shows the empty view and hides the grid; it does not
                    // submit to the adapter.
                    if (it.isNullOrEmpty())
                        binding.run {
                            viewEmpty.visibility = View.VISIBLE
                            dataList.visibility = View.GONE
                        }
                    else
                        binding.run {
                            viewEmpty.visibility = View.GONE
                            dataList.visibility = View.VISIBLE
                            historyAdapter.submitList(it)
                        }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the fragment is destroyed, so events are still received while its
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        with(binding) {
            // Detaches the adapter before the view is torn down, so the fragment-lived lazy
            // adapters stop referencing the destroyed RecyclerView.
            dataList.adapter = null
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProductSavedEvent) {
        // Saved and unsaved events both update the matching product by id on the main thread.
        when (event.type) {
            ProductSavedEvent.Event.DID_SAVED -> setProductSaved(true, event.productId())
            ProductSavedEvent.Event.DID_UNSAVED -> setProductSaved(false, event.productId())
        }
    }

    override fun onStart() {
        super.onStart()
        // Checks before registering, since onStart runs again after each stop while the
        // subscription stays in place until onDestroy.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setProductSaved(
        isSaved: Boolean,
        productId: Long,
    ) {
        // Uses the first product whose no equals productId; if none matches, orElse(null) makes
        // setSaved a no-op, but the whole adapter is still refreshed.
        if (isPriceDropMode(args.mode)) {
            (priceDropAdapter.snapshot().items as MutableList<UserProductDisplay>).stream().filter { it.no == productId }.findAny().orElse(null)?.setSaved(isSaved)
            priceDropAdapter.notifyDataSetChanged()
        } else {
            historyAdapter.currentList.stream().filter { it.no == productId }.findAny().orElse(null)?.setSaved(isSaved)
            historyAdapter.notifyDataSetChanged()
        }
    }

    // Every mode except the history list shows the paged price-drop adapter.
    private fun isPriceDropMode(mode: String): Boolean = mode != "getHistoryProduct"

    companion object {
        private const val PRICE_DROP_MODE = "price_drop_products"

        private fun navigateToProduct(owner: PriceDropProductsFragment, productId: Long) {
            // Opens product detail through navigateSafely with the given product id.
            owner.findNavController().navigateSafely(ProductDetailArgs(productId, "", -1L, null))
        }

        private fun updateSavedState(
            owner: PriceDropProductsFragment,
            productItem: UserProductDisplay,
            position: Int,
            saved: Boolean,
        ) {
            // Does nothing unless the view model allows saving; otherwise both the adapter's copy
            // and the item passed in get the new flag.
            if (owner.viewModel.canSave()) {
                if (owner.isPriceDropMode(owner.args.mode)) {
                    (owner.priceDropAdapter.snapshot().items as MutableList<UserProductDisplay>).stream().filter { it.no == productItem.no }.findAny().orElse(null)?.apply {
                        setSaved(saved)
                    }
                    productItem.setSaved(saved)
                    // The paged adapter redraws only the tapped position, while the history branch
                    // redraws the whole list.
                    owner.priceDropAdapter.notifyItemChanged(position)
                } else {
                    owner.historyAdapter.currentList.stream().filter { it.no == productItem.no }.findAny().orElse(null)?.apply {
                        setSaved(saved)
                    }
                    productItem.setSaved(saved)
                    owner.historyAdapter.notifyDataSetChanged()
                }
                // Tells the view model after the local flags and the redraw are updated.
                owner.viewModel.onSavedChanged(productItem)
            }
        }
    }

    /**
     * Tells the grid to give view type 0 both columns, for example a full-width row, and one
     * column to any other type.
     */
    private val historySpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (historyAdapter.getItemViewType(position) == 0) 2 else 1
        }
    }

    private val priceDropSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (priceDropAdapter.getItemViewType(position) == 0) 2 else 1
        }
    }
}
