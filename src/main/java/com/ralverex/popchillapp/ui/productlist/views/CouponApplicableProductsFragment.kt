/*
 * Shows a paged two-column grid of products for a coupon source taken from the navigation
 * arguments, with filter chips and sort tabs above it. ProductListViewModel is set up with source,
 * sourceId and index. Its pagingFlow feeds SearchProductAdapter, and its LiveData observers
 * refresh, scroll or redraw the lists. A filter chosen on the filter screen comes back as a
 * fragment result and goes to viewModel.applyFilter; selectedFilter then sets which chips are
 * highlighted. Saved flags change through the item toggle and through EventBus messages, which
 * both patch the adapter's loaded snapshot in place. Paging load states drive the progress
 * indicator, the empty view and a visible-item check.
 */
package com.ralverex.popchillapp.ui.productlist.views

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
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
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterOption
import unnamed.FragmentCommonProductListBinding
import adapter.FilterOptionAdapter
import adapter.FilterOptionListener
import adapters.SearchProductAdapter
import unnamed.BaseBindingFragment
import unnamed.GridSpacingDecoration as SpacingDecoration
import unnamed.MessageEvent2 as EventBusMessage
import unnamed.MessageEventType as EventBusMessageType
import unnamed.ProductLoadStateAdapter
import unnamed.DEFAULT_FLOAT_PAIR as ZERO_TO_ZERO
import unnamed.ItemShowDetector
import viewholders.ProductViewHolder
import viewmodel.ProductListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CouponApplicableProductsFragment :
    BaseBindingFragment<FragmentCommonProductListBinding>(FragmentCommonProductListBinding::inflate) {

    private val viewModel by viewModel<ProductListViewModel>()

    private val navArgs by navArgs<CouponApplicableProductsFragmentArgs>()

    /**
     * The first lambda opens the product screen with the product's no, the second does nothing,
     * and the third passes save toggles to toggleSaved.
     */
    private val productAdapter by lazy {
        SearchProductAdapter(
            ProductViewHolder.Listener(
                { product: UserProductDisplay ->
                    findNavController().navigate(
                        CouponApplicableProductsFragmentDirections.actionNavigationProductFromApplicable(product.no)
                    )
                },
                { _: UserProductDisplay -> },
                { product: UserProductDisplay, position: Int, isSaved: Boolean ->
                    toggleSaved(product, position, isSaved)
                }
            )
        )
    }

    /**
     * Set in onViewCreated; the load-state collector that uses it is launched after that
     * assignment.
     */
    private lateinit var itemShowDetector: ItemShowDetector

    /**
     * Lazy because getString needs an attached context. The ids here must match the branches in
     * applyFilter, which set isSelected on these same objects.
     */
    private val filterOptions by lazy {
        listOf(
            FilterOption(
                id = "coupon",
                title = getString(R.string.tv_coupon_product),
                hasArrow = false
            ),
            FilterOption(
                id = "brand",
                title = getString(R.string.brand)
            ),
            FilterOption(
                id = "category",
                title = getString(R.string.category)
            ),
            FilterOption(
                id = "price",
                title = getString(R.string.price)
            ),
            FilterOption(
                id = "region",
                title = getString(R.string.region)
            )
        )
    }
    /**
     * Every chip opens the same filter screen, whichever option was tapped; the choice returns
     * through the NAVIGATION_REQUEST_KEY_FILTER result listener.
     */
    private val optionsAdapter by lazy {
        FilterOptionAdapter(
            FilterOptionListener {
                findNavController().navigate(
                    CouponApplicableProductsFragmentDirections.actionSearchProductFilter()
                )
            }
        )
    }

    private var pendingItems = arrayListOf<Any>()
    /**
     * Holds the paging collection so a recreated view cancels the earlier one before starting its
     * own.
     */
    private var collectJob: Job? = null
    /**
     * Lets checkVisibleItems run once per filter result; the fragment result listener resets it to
     * false.
     */
    private var detectorShown = false
    /**
     * Copied from navArgs in onViewCreated and passed to viewModel.init and viewModel.applyFilter.
     */
    private var source = ""
    private var sourceId = ""
    private var sourceIndex = -1

    // Items of view type 0 and load-state rows take both columns of the grid
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // The offset is the item count of the adapters ahead of productAdapter in the
        // ConcatAdapter, which means the header rows. Example: with one header row, position 0
        // maps to -1 and takes two columns, and position 3 maps to product 2.
        override fun getSpanSize(position: Int): Int {
            val offset = (binding.dataList.adapter as? ConcatAdapter)?.adapters
                ?.takeWhile { it !== productAdapter }?.sumOf { it.itemCount } ?: 0
            val itemPosition = position - offset
            if (itemPosition !in 0 until productAdapter.itemCount) return 2
            return if (productAdapter.getItemViewType(itemPosition) == 0) {
                2
            } else {
                1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback property is set when the fragment is constructed, so it exists here even
        // though it is declared below. Tying it to the fragment lifecycle removes it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart, so the subscription stays active while the fragment is
        // stopped and across view recreation until the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessage) {
        when(event.type) {
            EventBusMessageType.REMOVED_FROM_FAV_PRODUCT -> {
                setSavedById(false, event.id())
            }
            EventBusMessageType.ADDED_FROM_FAV_PRODUCT -> {
                setSavedById(true, event.id())
            }
            else -> {
                // do nothing.
            }
        }
    }

    override fun onDestroyView() {
        with(binding) {
            // productAdapter is a fragment-level lazy value that outlives the view, so the old
            // RecyclerView drops its reference here.
            dataList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart runs on every return
        // to the started state.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
            // The previous back stack entry gets COUPON_LIST_ACTION set to true before popping.
            // The toolbar's navigation listener pops without setting that flag.
            override fun handleOnBackPressed() {
                findNavController().run {
                    previousBackStackEntry?.savedStateHandle?.set(
                        "COUPON_LIST_ACTION",
                        true
                    )
                    popBackStack()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before viewModel.init uses them below.
        source = navArgs.source
        sourceId = navArgs.sourceId
        sourceIndex = navArgs.index

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CouponApplicableProductsFragment.viewModel

            with(toolbar) {
                title = getString(R.string.title_applicable_product)
                setNavigationOnClickListener { findNavController().popBackStack() }
                inflateMenu(R.menu.menu_search_and_share)
                setupWithNavController(findNavController())
                // Every menu item click is reported as handled and does nothing else.
                setOnMenuItemClickListener {
                    true
                }
            }
            // Both the tabs and the filter chips are hidden when source is "product".
            sortTabs.run {
                isVisible = source != "product"
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // An empty Filter only clears the chip highlights; it does not reach the
                        // view model.
                        applyFilter(Filter())
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
                // The listener is added first, so selecting index 1 runs applyFilter(Filter())
                // during setup unless that tab is already selected.
                getTabAt(1)?.select()
            }
            with(couponBar) {
                layoutOptions.isVisible = source != "product"
                couponList.run {
                    setHasFixedSize(true)
                    adapter = optionsAdapter
                }
                applyButton.setOnClickListener {
                    applyFilter(Filter())
                }
            }
            // The first submit shows the chips with their default selection state.
            optionsAdapter.submitList(filterOptions)
            // Two columns, matching the span of 2 returned by spanSizeLookup and the column count
            // given to SpacingDecoration.
            val gridLayoutManager = GridLayoutManager(activity, 2)
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            dataList.run {
                layoutManager = gridLayoutManager
                // withLoadStateHeaderAndFooter returns a ConcatAdapter of header, products and
                // footer, which is why spanSizeLookup subtracts the header count. Both retry rows
                // call productAdapter.retry().
                adapter = productAdapter.withLoadStateHeaderAndFooter(
                    header = ProductLoadStateAdapter { productAdapter.retry() },
                    footer = ProductLoadStateAdapter { productAdapter.retry() },
                )
                setHasFixedSize(true)
                addItemDecoration(
                    SpacingDecoration(
                        2,
                        resources.getDimensionPixelSize(R.dimen.default_spacing),
                        true
                    )
                )
            }
            itemShowDetector = ItemShowDetector(
                binding.dataList, ItemShowScheduler(this@CouponApplicableProductsFragment)
            )
        }

        viewModel.init(source, sourceId, sourceIndex)
        viewModel.selectedFilter.observe(viewLifecycleOwner) { applyFilter(it) }
        // Each productsLoaded emission scrolls back to the top of the list.
        viewModel.productsLoaded.observe(viewLifecycleOwner) { binding.dataList.scrollToPosition(0) }
        viewModel.savedState.observe(viewLifecycleOwner) { productAdapter.notifyDataSetChanged() }
        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        viewModel.filterState.observe(viewLifecycleOwner) { optionsAdapter.notifyDataSetChanged() }
        // Each viewState emission reloads the paging data from the start.
        viewModel.viewState.observe(viewLifecycleOwner) { productAdapter.refresh() }

        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels submitData for an older PagingData when a newer one arrives;
            // null emissions are skipped.
            viewModel.pagingFlow.collectLatest {
                if (it != null) {
                    productAdapter.submitData(it)
                }
            }
        }

        setFragmentResultListener(
            "NAVIGATION_REQUEST_KEY_FILTER"
        ) { _, bundle ->
            val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "KEY_SEARCH_PRODUCTS_FILTER_OPTION",
                    Filter::class.java
                )
            } else {
                bundle.getParcelable<Filter>(
                    "KEY_SEARCH_PRODUCTS_FILTER_OPTION"
                )
            }
            Timber.d("filter: $options")
            viewModel.applyFilter(options, source, sourceId)
            // Lets the next completed refresh run the visible-item check again.
            detectorShown = false
        }

        // Collects the load states without acting on them
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            productAdapter.loadStateFlow.collectIndexed { _, _ -> }
        }
        // repeatOnLifecycle restarts this collection whenever the view returns to STARTED. Only
        // changes of refresh that end in NotLoading pass. With no items nothing is checked, and
        // collectLatest cancels the 200 ms wait if another refresh completes first. Once
        // detectorShown is set, restarts do not repeat the check.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collectLatest {
                        if (productAdapter.itemCount < 1) return@collectLatest
                        delay(200L)
                        if (!detectorShown) {
                            itemShowDetector.checkVisibleItems(true)
                            detectorShown = true
                        }
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The progress indicator shows while the refresh is loading. The empty view needs
                // a finished refresh, an append that reached the end and zero items. The list
                // needs a finished refresh and at least one item. Example: a finished refresh with
                // more pages pending and zero items shows neither the empty view nor the list.
                productAdapter.loadStateFlow.collectLatest { loadState ->
                    // The binding may already be cleared; fall back to the fragment view then
                    try {
                        binding.progress.isVisible = loadState.refresh is LoadState.Loading
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<CircularProgressIndicator>(R.id.progress).isVisible =
                            loadState.refresh is LoadState.Loading
                    }
                    try {
                        binding.viewEmpty.isVisible = loadState.refresh is LoadState.NotLoading &&
                                loadState.append.endOfPaginationReached &&
                                productAdapter.itemCount < 1
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<LinearLayout>(R.id.view_empty).isVisible =
                            loadState.refresh is LoadState.NotLoading &&
                                    loadState.append.endOfPaginationReached &&
                                    productAdapter.itemCount < 1
                    }
                    try {
                        binding.dataList.isVisible = loadState.refresh is LoadState.NotLoading &&
                                productAdapter.itemCount >= 1
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        view.findViewById<RecyclerView>(R.id.data_list).isVisible =
                            loadState.refresh is LoadState.NotLoading &&
                                    productAdapter.itemCount >= 1
                    }
                }
            }
        }
    }

    /**
     * Toggles are ignored unless the user is logged in. Both the matching item in the loaded
     * snapshot and the passed product get the new flag. Only that position is redrawn before the
     * view model stores the change.
     */
    private fun toggleSaved(product: UserProductDisplay, position: Int, isSaved: Boolean) {
        if (viewModel.isLoggedIn()) {
            productAdapter.snapshot().items.stream()
                .filter { it.id == product.id }
                .findAny()
                .orElse(null)
                ?.isSaved = isSaved
            product.isSaved = isSaved
            productAdapter.notifyItemChanged(position)
            viewModel.updateFavorite(product)
        }
    }

    /**
     * Coupon is selected when the first hasCoupon value is 1, so [0] leaves it unselected. Region
     * is selected when the first region entry is non-empty. Category and brand are selected when
     * their lists are non-empty. Price is selected when a range is set and differs from
     * ZERO_TO_ZERO.
     */
    private fun applyFilter(filter: Filter) {
        filterOptions.forEach {
            when (it.id) {
                "coupon" -> {
                    it.isSelected = !filter.hasCoupon.isNullOrEmpty() && filter.hasCoupon!!.first() == 1
                }
                "region" -> {
                    it.isSelected = !filter.region.isNullOrEmpty() && filter.region?.first()!!.isNotEmpty()
                }
                "category" -> {
                    it.isSelected = !filter.categories.isNullOrEmpty()
                }
                "brand" -> {
                    it.isSelected = !filter.brands.isNullOrEmpty()
                }
                "price" -> {
                    it.isSelected = filter.priceRange != null && filter.priceRange != ZERO_TO_ZERO
                }
            }
        }
        // The same list instance is submitted again with its items changed in place, so
        // notifyDataSetChanged forces the redraw.
        optionsAdapter.submitList(filterOptions)
        optionsAdapter.notifyDataSetChanged()
    }

    /**
     * The position is unknown here, so the whole list is redrawn. If no loaded item has this id,
     * only the redraw happens.
     */
    private fun setSavedById(isSaved: Boolean, productId: Long) {
        productAdapter.snapshot().items.stream()
            .filter { it.id == productId }
            .findAny()
            .orElse(null)
            ?.isSaved = isSaved
        productAdapter.notifyDataSetChanged()
    }
}
