/*
 * Shows a paged two-column product grid for one category, tag, brand or brand series, chosen from
 * a resolved deep link type or, failing that, from navigation arguments. onViewCreated works out
 * the link type from the activity intent or the navigation deep link intent, then
 * startFragmentTail builds a Filter. It stores that filter in the view model's filterHolder under
 * the filter key, sets the type id, and wires up the list, the load-state views, the analytics
 * reports and link sharing. Filter and sort values are copied out of filterHolder in onPause and
 * written back in onResume. Filter chips follow filterHolder when the filter screen returns a
 * result, and FILTER_CHANGED bus events re-apply the brand through the view model.
 */
package com.ralverex.popchillapp.ui.productlist.views

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.analysis.Item
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterOption
import com.ralverex.popchillapp.databinding.FragmentProductList2Binding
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
import unnamed.AnalyticsHelper
import unnamed.BaseBindingFragment
import unnamed.BrandSeriesAdapter
import unnamed.ConfigCache
import unnamed.DEFAULT_PRICE_RANGE
import unnamed.FilterOptionAdapter
import unnamed.GridSpacingDecoration
import unnamed.ItemShowDetector
import unnamed.MessageEvent2
import unnamed.MessageEventType as MessageType
import unnamed.ProductList2FragmentArgs
import unnamed.ProductList2ViewModel
import unnamed.ProductLoadStateAdapter
import unnamed.ProductViewHolder
import unnamed.UserProductAdapter

class ProductList2Fragment : BaseBindingFragment<FragmentProductList2Binding>(
    FragmentProductList2Binding::inflate, "探索商品列表頁"
) {

    /**
     * Supplied by Koin and scoped to this fragment; filterHolder inside it is the store that the
     * filter and sort values pass through.
     */
    private val viewModel: ProductList2ViewModel by viewModel()
    /**
     * Several numeric arguments use -1 to mean absent (categoryId, brandId, block), and typeId is
     * the fallback id when no link id can be parsed.
     */
    private val navArgs: ProductList2FragmentArgs by navArgs()
    private val productAdapter by lazy { UserProductAdapter() }
    /**
     * One mutable list shared with filterChipAdapter: removeFilterChips drops entries and
     * updateFilterChips flips isSelected on the entries that remain.
     */
    private val filterOptions by lazy { mutableListOf<FilterOption>() }

    /**
     * Plural list key ("categories", "tags", "brands", "series") that picks the share type
     * fallback, the analytics title and the setBrand call in onMessageEvent; it stays null when no
     * branch in startFragmentTail matches.
     */
    private var listType: String? = null
    private var filterType: String? = null
    /**
     * Cancelled before each relaunch so that only one coroutine feeds PagingData into
     * productAdapter.
     */
    private var collectJob: Job? = null
    private var isLoaded = false
    /**
     * Both pending values are filled in onPause and consumed, then set back to null, in onResume,
     * so each is re-applied at most once per pause.
     */
    private var pendingFilter: Filter? = null
    private var pendingSort: String? = null
    /**
     * A field of the fragment rather than the view, so the visible-item check runs only once per
     * fragment instance, even across view recreation.
     */
    private var itemsReported = false
    private lateinit var itemShowDetector: ItemShowDetector

    private val shownItemIds = ArrayList<Long>()
    private val filterChipAdapter by lazy { FilterOptionAdapter() }
    private val brandAdapter by lazy { BrandSeriesAdapter() }
    /**
     * The link type resolved in onViewCreated; an empty value means the navigation arguments
     * decide which list is shown.
     */
    private var launchSource = ""

    /**
     * Paired with the guarded register in onStart, so the subscription lasts from the first start
     * until destruction, including while the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * For custom scheme links the host carries the type, so segment 0 is the id. Example: a web
     * path "/zh-tw/brand/42" gives segments [zh-tw, brand, 42], offset 2 and id 42, while
     * "/brand/42" gives offset 1 and id 42. A null uri, a missing segment or a non-numeric segment
     * all fall back to navArgs.typeId.
     */
    private fun parseProductId(data: Uri?): Long {
        return data?.let { uri ->
            val isCustomScheme = uri.toString().startsWith("ralverex://")
            val segments = uri.pathSegments
            // Web links carry a leading language segment ("zh-...") before the type segment
            val langOffset = if (isCustomScheme) 0 else if (segments?.getOrNull(0)?.startsWith("zh-") == true) 2 else 1
            val idSegment = segments?.getOrNull(langOffset)
            idSegment?.toLongOrNull() ?: navArgs.typeId
        } ?: navArgs.typeId
    }

    override fun onDestroyView() {
        // onViewCreated reads the activity intent before the navigation deep link, so clearing the
        // data stops a recreated view from resolving the same link again.
        requireActivity().intent?.data = null
        val externalList = binding.productList.recyclerView
        // Only attached children are visited; each ProductViewHolder among them releases its
        // player before the adapter is detached.
        for (i in 0 until externalList.childCount) {
            val holder = externalList.getChildViewHolder(externalList.getChildAt(i))
            if (holder is ProductViewHolder) holder.releasePlayer()
        }
        externalList.adapter = null
        super.onDestroyView()
    }

    /**
     * Reads the current filter and sort from filterHolder so that onResume can restore the chips,
     * the sort tab and the stored values.
     */
    override fun onPause() {
        super.onPause()
        val filter: Filter? = viewModel.filterHolder.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
        pendingFilter = filter
        viewModel.filterHolder.put(filter, "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
        if (filter != null) {
            viewModel.filterHolder.put(filter, "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
        }
        pendingSort = viewModel.filterHolder.get("KEY_SEARCH_PRODUCTS_SORT_OPTION")
    }

    /**
     * Delivered on the main thread. For FILTER_CHANGED, the first matching navigation argument
     * wins: a non-empty term acts only when hasCoupon is set, otherwise categoryId or brandId
     * re-applies setBrand with the current brandSeriesId and listType. If either of those is null,
     * nothing happens, and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent2) {
        when (messageEvent.type) {
            MessageType.FILTER_CHANGED -> {
                when {
                    navArgs.term.isNotEmpty() -> if (navArgs.hasCoupon) viewModel.removeFilter(navArgs.term)
                    navArgs.categoryId != -1L -> viewModel.brandSeriesId.value?.let { id ->
                        listType?.let { viewModel.setBrand(id, it) }
                    }
                    navArgs.brandId != -1L -> listType?.let { type ->
                        viewModel.brandSeriesId.value?.let { viewModel.setBrand(it, type) }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The sort tab is selected before the sort is written back to filterHolder, and the
        // pending value is then cleared.
        pendingSort?.let {
            selectSortTab(it)
            viewModel.filterHolder.put(it, "KEY_SEARCH_PRODUCTS_SORT_OPTION")
            pendingSort = null
        }
        // Re-marks the chips from the saved filter and puts it back under the filter key.
        pendingFilter?.let {
            updateFilterChips(it)
            viewModel.filterHolder.put(it, "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
            pendingFilter = null
        }
        binding.productList.recyclerView.post { }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, and onStart runs on every
        // restart while unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation library puts the deep link intent into the arguments under this key; API
        // 33 and later use the typed getParcelable overload.
        val deeplinkUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)?.data
        } else {
            arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")?.data
        }
        // Activity intent data takes precedence over the navigation deep link; when both are null,
        // type stays empty.
        val activityData = requireActivity().intent?.data
        var type = ""
        if (activityData == null) {
            // Web links take their type from the first path segment, or from the second when the
            // first starts with "zh-". Example: "/zh-tw/category/5" gives "category" and "/tag/9"
            // gives "tag".
            if (deeplinkUrl != null && !deeplinkUrl.toString().startsWith("ralverex://")) {
                val pathSegments = deeplinkUrl.pathSegments
                val firstSegment = pathSegments?.getOrNull(0)
                if (firstSegment != null) {
                    type = if (firstSegment.startsWith("zh-")) {
                        pathSegments.getOrNull(1) ?: type
                    } else {
                        firstSegment
                    }
                }
            } else if (deeplinkUrl != null && deeplinkUrl.toString().startsWith("ralverex://")) {
                // Custom scheme links carry the type in the host.
                type = deeplinkUrl.host ?: type
            } else if (deeplinkUrl != null && deeplinkUrl.toString().startsWith("ralverex://brand_series")) {
                type = "brand_series"
            }
        } else {
            if (requireActivity().intent?.data?.toString()!!.startsWith("ralverex://brand_series")) {
                type = "brand_series"
            } else if (requireActivity().intent?.data?.toString()!!.startsWith("ralverex://")) {
                requireActivity().intent?.data?.host?.let { type = it }
            } else {
                // pathSegments.get(0) throws IndexOutOfBoundsException on an empty path. The error
                // is logged, the screen is popped, and "brand" is passed on.
                try {
                    if (requireActivity().intent?.data?.pathSegments?.get(0)!!.startsWith("zh-")) {
                        requireActivity().intent?.data?.pathSegments?.get(1)?.let { type = it }
                    } else {
                        requireActivity().intent?.data?.pathSegments?.get(0)?.let { type = it }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    AnalyticsHelper.logError(
                        "ProductList2Fragment",
                        e.toString(),
                        requireActivity().intent?.data.toString()
                    )
                    e.printStackTrace()
                    findNavController().popBackStack()
                    type = "brand"
                }
            }
        }
        // An empty type sends startFragmentTail down the navigation argument branch.
        startFragmentTail(view, deeplinkUrl, type)
    }

    /**
     * Sets listType, the filter and the type id for the resolved source, then builds the grid, the
     * load-state collectors, the analytics reports and the filter result listener. The filter is
     * always stored before setTypeId is called in each branch that does both.
     */
    private fun startFragmentTail(
        view: View,
        deeplinkUrl: Uri?,
        type: String
    ) {
        launchSource = type
        val binding = binding
        val emptyView = binding.emptyView
        val progressView = binding.loadingView
        val contentBinding = binding.productList
        val externalList = binding.recyclerView
        val footer = binding.footer
        val toolbar = binding.toolbar
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        toolbar.setupWithNavController(findNavController())
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        toolbar.setOnMenuItemClickListener {
            // The resolved link type, or the type matching listType when no link was resolved,
            // becomes the path type of the shared link.
            val shareType = launchSource.ifEmpty {
                when (listType) {
                    "categories" -> "category"
                    "tags" -> "tag"
                    "brands" -> "brand"
                    "series" -> "brand_series"
                    else -> ""
                }
            }
            // A null brandSeriesId produces the short link that carries only the type; otherwise
            // the link is built from the current query.
            shareLink(shareType, viewModel.brandSeriesId.value)
            true
        }
        binding.sortTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // For link-driven lists, an incoming sortBy is stored and its tab selected before the list
        // type is set up.
        if (launchSource.isNotEmpty()) {
            navArgs.sortBy?.let { sortBy ->
                viewModel.filterHolder.put(sortBy, "KEY_SEARCH_PRODUCTS_SORT_OPTION")
                selectSortTab(sortBy)
            }

            when (launchSource) {
                "category" -> {
                    toolbar.setTitle(requireContext().getString(R.string.product_explore_categories))
                    listType = "categories"
                    // The category comes from typeId here, whereas the argument-driven branch uses
                    // categoryId.
                    val category = setOf(navArgs.typeId.toInt())
                    // Ids arrive comma-separated, for example "1,3" gives {1, 3}. An empty or null
                    // argument leaves the condition unset, and an empty or non-numeric element is
                    // skipped.
                    val conditions = navArgs.conditionIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toSet()
                    val sizes = navArgs.sizeIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
                    // Prices arrive as whole numbers and become a float pair, for example 100 and
                    // 500 give (100.0, 500.0).
                    val priceRange = Pair(navArgs.minPrice.toFloat(), navArgs.maxPrice.toFloat())

                    val brands = navArgs.brands?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
                    // -1 means no block, giving an empty set; any other value becomes a
                    // one-element set.
                    val blocks = if (navArgs.block == -1) emptySet() else setOf(navArgs.block)
                    // Region is split without the empty check used above: null gives an empty set,
                    // "a,b" gives {a, b}, and "" gives {""}, which updateFilterChips leaves
                    // unselected because its first element is empty.
                    val regions = navArgs.region?.split(",")?.toSet() ?: emptySet()

                    val filter = Filter(category, conditions, sizes, brands, priceRange, isCampaign = true, block = blocks, region = regions)
                    viewModel.filterHolder.put(filter, "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    // The id comes from the link path when it parses, else from typeId.
                    viewModel.setTypeId(parseProductId(deeplinkUrl))
                    removeFilterChips(launchSource)
                    updateFilterChips(filter)
                    footer.visibility = View.GONE
                    contentBinding.title.text = requireContext().getString(R.string.result_label)
                }
                "tag" -> {
                    toolbar.setTitle(requireContext().getString(R.string.product_explore_tags))
                    // With a coupon the term is a name: it becomes the title and goes to
                    // removeFilter. Otherwise it must be a numeric id, and a non-numeric or empty
                    // term such as "abc" throws NumberFormatException and takes the removeFilter
                    // path instead.
                    try {
                        if (navArgs.hasCoupon) {
                            viewModel.removeFilter(navArgs.term)
                            toolbar.title = navArgs.term
                        } else {
                            viewModel.setTypeId(navArgs.term.toLong())
                        }
                    } catch (e: NumberFormatException) {
                        viewModel.removeFilter(navArgs.term)
                    }
                    listType = "tags"
                    filterType = "tag"
                    footer.visibility = View.GONE
                }
                "brand" -> {
                    toolbar.setTitle(requireContext().getString(R.string.product_explore_brands))
                    listType = "brands"
                    // A categoryId of -1 leaves categories null, so the brand list has no category
                    // restriction.
                    val categories = if (navArgs.categoryId == -1L) null else setOf(navArgs.categoryId.toInt())
                    val conditions = navArgs.conditionIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toSet()
                    val sizes = navArgs.sizeIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
                    val regions = navArgs.region?.split(",")?.toSet() ?: emptySet()
                    val priceRange = Pair(navArgs.minPrice.toFloat(), navArgs.maxPrice.toFloat())
                    val blocks = if (navArgs.block == -1) emptySet() else setOf(navArgs.block)

                    val brandFilter = Filter(categories = categories, conditions = conditions, sizes = sizes, priceRange = priceRange, isBrand = true, block = blocks, region = regions)
                    viewModel.filterHolder.put(brandFilter, "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    viewModel.setTypeId(parseProductId(deeplinkUrl))
                    // Brand lists also show the brand adapter in the separate list, with the
                    // footer and loading view visible.
                    viewModel.refresh()
                    filterType = "brand"
                    footer.visibility = View.VISIBLE
                    removeFilterChips(launchSource)
                    updateFilterChips(brandFilter)
                    progressView.visibility = View.VISIBLE
                    externalList.visibility = View.VISIBLE
                    contentBinding.title.text = requireContext().getString(R.string.result_label)
                    externalList.adapter = brandAdapter
                }
                "brand_series" -> {
                    listType = "series"
                    val categories = if (navArgs.categoryId == -1L) null else setOf(navArgs.categoryId.toInt())
                    val conditions = navArgs.conditionIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toLongOrNull() }?.toSet()
                    val sizes = navArgs.sizeIds?.takeIf { it.isNotEmpty() }?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
                    val priceRange = Pair(navArgs.minPrice.toFloat(), navArgs.maxPrice.toFloat())
                    val blocks = if (navArgs.block == -1) emptySet() else setOf(navArgs.block)
                    val regions = navArgs.region?.split(",")?.toSet() ?: emptySet()
                    val filter = Filter(categories = categories, conditions = conditions, sizes = sizes, priceRange = priceRange, isBrandSeries = true, block = blocks, region = regions)
                    viewModel.filterHolder.put(filter, "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    removeFilterChips(launchSource)
                    updateFilterChips(filter)
                    viewModel.setTypeId(parseProductId(deeplinkUrl))
                    emptyView.visibility = View.VISIBLE
                    contentBinding.title.text = requireContext().getString(R.string.result_label)
                }
            }
        } else {
            // Without a link, the arguments are checked in the order term, brandId, categoryId,
            // brandSeries and the first match wins. If none matches, listType stays null and no
            // filter is stored.
            when {
                navArgs.term.isNotEmpty() -> {
                    toolbar.setTitle(requireContext().getString(R.string.product_explore_tags))
                    try {
                        if (navArgs.hasCoupon) {
                            viewModel.removeFilter(navArgs.term)
                            toolbar.title = navArgs.term
                        } else {
                            viewModel.setTypeId(navArgs.term.toLong())
                        }
                    } catch (e: NumberFormatException) {
                        viewModel.removeFilter(navArgs.term)
                    }
                    listType = "tags"
                    filterType = "tag"
                    footer.visibility = View.GONE
                }
                navArgs.brandId != -1L -> {
                    toolbar.setTitle(requireContext().getString(R.string.product_explore_brands))
                    listType = "brands"
                    // Only the brand flag is set here; the condition, size, price and region
                    // arguments are not applied on this path.
                    viewModel.filterHolder.put(Filter(isBrand = true), "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    viewModel.setTypeId(navArgs.brandId)
                    viewModel.refresh()
                    filterType = "brand"
                    footer.visibility = View.VISIBLE
                    removeFilterChips("brand")
                    progressView.visibility = View.VISIBLE
                    externalList.visibility = View.VISIBLE
                    contentBinding.title.text = requireContext().getString(R.string.result_label)
                    externalList.adapter = brandAdapter
                }
                navArgs.categoryId != -1L -> {
                    toolbar.setTitle(requireContext().getString(R.string.product_explore_categories))
                    listType = "categories"
                    val category = setOf(navArgs.categoryId.toInt())
                    viewModel.filterHolder.put(Filter(categories = category, isCampaign = true), "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    viewModel.setTypeId(navArgs.categoryId)
                    footer.visibility = View.GONE
                    removeFilterChips("category")
                    contentBinding.title.text = requireContext().getString(R.string.result_label)
                }
                navArgs.brandSeries != null -> {
                    val item = navArgs.brandSeries
                    listType = "series"
                    viewModel.filterHolder.put(Filter(isBrandSeries = true), "KEY_SEARCH_PRODUCTS_FILTER_OPTION")
                    // The series supplies the type id, the name and the description shown in the
                    // header.
                    item?.let {
                        viewModel.setTypeId(it.seriesId)
                        binding.seriesName.text = it.seriesName
                        binding.seriesDescription.text = it.description
                    }
                    removeFilterChips("brand_series")
                    emptyView.visibility = View.VISIBLE
                    contentBinding.title.text = requireContext().getString(R.string.result_label)
                }
            }
        }
        val gridLayoutManager = GridLayoutManager(activity, 2)
        // The load-state footer row spans both columns
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 10 products, position 10 spans both columns and positions 0 to 9 span one
            // column each.
            override fun getSpanSize(position: Int): Int =
                if (position == productAdapter.itemCount) 2 else 1
        }
        val list = contentBinding.recyclerView
        list.layoutManager = gridLayoutManager
        // Header and footer rows show load state, and both retry through productAdapter.retry.
        list.adapter = productAdapter.withLoadStateHeaderAndFooter(
            header = ProductLoadStateAdapter { productAdapter.retry() },
            footer = ProductLoadStateAdapter { productAdapter.retry() }
        )
        list.setHasFixedSize(true)
        // The span count passed to the decoration matches the two grid columns.
        val itemDecoration = 2
        val itemSpacingPx = list.resources.getDimensionPixelSize(R.dimen.product_grid_gutter_width)
        list.addItemDecoration(GridSpacingDecoration(itemDecoration, itemSpacingPx, true))
        val actualList = binding.productList.recyclerView
        itemShowDetector = ItemShowDetector(actualList) { }
        binding.brandSeriesHeader.let {
            val headerList = it.recyclerView
            headerList.setHasFixedSize(true)
            headerList.adapter = filterChipAdapter
            it.button.setOnClickListener { }
        }

        // Gives the chip adapter the option list in its current state.
        filterChipAdapter.submit(filterOptions)
        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a newer PagingData arrives; null
            // values are skipped.
            viewModel.listState.collectLatest {
                if (it != null) {
                    productAdapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED. Only changes to the refresh
            // state pass, and only when refresh has finished.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collectLatest {
                        // An empty list is skipped. collectLatest cancels the 200 ms delay if
                        // another finished refresh arrives first, and only then are the ids and
                        // flags reset and the visible rows checked.
                        if (productAdapter.itemCount < 1) return@collectLatest
                        delay(200)
                        if (!itemsReported) {
                            shownItemIds.clear()
                            itemShowDetector.visibilityFlags.fill(false)
                            itemShowDetector.checkVisibleItems(true)
                            itemsReported = true
                        }
                    }
            }
        }

        // Reports the first two products of the list once the second load state arrives
        viewLifecycleOwner.lifecycleScope.launch {
            // collectIndexed counts emissions from 0, so index 1 is the second combined load
            // state. The report runs when brandSeriesId is null or anything but -1. Example: with
            // one product, items holds just that product's Item, and a null id is sent as the text
            // "null".
            productAdapter.loadStateFlow.collectIndexed { index, _ ->
                val id = viewModel.brandSeriesId.value
                if ((id == null || id != -1L) && index == 1) {
                    val itemCount = productAdapter.itemCount
                    val first = if (itemCount > 0) productAdapter.peek(0) else null
                    val second = if (itemCount > 1) productAdapter.peek(1) else null
                    val items = listOfNotNull(
                        first?.let { Item(it.no.toString()) },
                        second?.let { Item(it.no.toString()) }
                    )
                    AnalyticsHelper.logViewItemList(id.toString(), getListTitle(listType), items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            productAdapter.loadStateFlow.collectLatest { loadStates ->
                try {
                    // Each of the three visibilities is set through the binding; on
                    // NullPointerException the same rule is applied through findViewById on the
                    // original view.
                    this@ProductList2Fragment.binding.productList.loadingView.visibility =
                        if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    view.findViewById<View>(R.id.loading_view).visibility =
                        if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                }
                try {
                    // The empty view shows only when refresh has finished, appending has reached
                    // the end and there are zero items, for example after a search that finds
                    // nothing.
                    this@ProductList2Fragment.binding.productList.emptyView.visibility =
                        if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && productAdapter.itemCount < 1) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    view.findViewById<View>(R.id.empty_view).visibility =
                        if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && productAdapter.itemCount < 1) View.VISIBLE else View.GONE
                }
                try {
                    // The list shows once refresh has finished with at least one item, so during a
                    // refresh only the loading view is visible.
                    this@ProductList2Fragment.binding.productList.recyclerView.visibility =
                        if (loadStates.refresh is LoadState.NotLoading && productAdapter.itemCount >= 1) View.VISIBLE else View.GONE
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    view.findViewById<View>(R.id.recycler_view).visibility =
                        if (loadStates.refresh is LoadState.NotLoading && productAdapter.itemCount >= 1) View.VISIBLE else View.GONE
                }
            }
        }

        // The returned bundle is ignored; the chips are re-marked from whatever filter the filter
        // screen left in filterHolder.
        setFragmentResultListener("NAVIGATION_REQUEST_KEY_FILTER") { _, _ ->
            val filter: Filter? = viewModel.filterHolder.get("KEY_SEARCH_PRODUCTS_FILTER_OPTION")
            filter?.let { updateFilterChips(it) }
        }

        viewModel.apply {
            brandSeriesId.observe(viewLifecycleOwner) {
            }
            sortOption.observe(viewLifecycleOwner) {
            }
            listTitle.observe(viewLifecycleOwner) {
            }
            isLoading.observe(viewLifecycleOwner) {
            }
            errorMessage.observe(viewLifecycleOwner) {
            }
            pageTitle.observe(viewLifecycleOwner) {
            }
            filterValue.observe(viewLifecycleOwner) {
            }
            filterChips.observe(viewLifecycleOwner) {
            }
            shareUrl.observe(viewLifecycleOwner) {
            }
        }
    }

    /**
     * Removes the option equal to one built from the id and the current localized label.
     * "brand_series" removes both the brand and the category options, and any other type changes
     * nothing.
     */
    fun removeFilterChips(type: String) {
        when(type) {
            "brand" -> filterOptions.remove(FilterOption("brand", requireContext().getString(R.string.product_explore_brands)!!))
            "category" -> filterOptions.remove(FilterOption("category", requireContext().getString(R.string.product_explore_categories)!!))
            "brand_series" -> {
                filterOptions.remove(FilterOption("brand", requireContext().getString(R.string.product_explore_brands)!!))
                filterOptions.remove(FilterOption("category", requireContext().getString(R.string.product_explore_categories)!!))
            }
            else -> {}
        }
    }

    /**
     * Marks each chip from the filter: price when the range is set and differs from
     * DEFAULT_PRICE_RANGE, brand and category when non-empty, coupon when the first value is 1,
     * region when the first value is non-empty. Because isSelected is changed in place on the same
     * list, notifyDataSetChanged forces every chip to redraw.
     */
    fun updateFilterChips(filter: Filter) {
        filterOptions.forEach { option ->
            when (option.id) {
                "price" -> { option.isSelected = filter.priceRange != null && filter.priceRange != DEFAULT_PRICE_RANGE }
                "brand" -> { option.isSelected = filter.brands != null && filter.brands!!.isEmpty() == false }
                "category" -> { option.isSelected = filter.categories != null && filter.categories!!.isEmpty() == false }
                "coupon" -> { option.isSelected = filter.hasCoupon != null && filter.hasCoupon!!.isEmpty() == false && filter.hasCoupon!!.first() == 1 }
                "region" -> { option.isSelected = filter.region != null && filter.region!!.isEmpty() == false && filter.region!!.first().isNotEmpty() }
            }
        }
        filterChipAdapter.submit(filterOptions)
        filterChipAdapter.notifyDataSetChanged()
    }

    fun shareLink(type: String, tag: Long?) {
        // The locale becomes a path prefix with a trailing slash, or nothing when no locale is
        // cached.
        val t = ConfigCache(this.requireContext()).currentLocale()?.locale?.let { "$it/" }
            ?: ""
        val shareUrl: String
        if (tag == null) {
            shareUrl =
                "https://www.shop.example/$t$type?isName=${navArgs.hasCoupon}&t=Android_share"
        } else {
            // Each query part is left out when it is null or empty, and the prices are also left
            // out at -1, so only the parts that are set appear after "?".
            val query = viewModel.buildQuery()
            val categoryId = query.categoryIds?.takeIf { it.isNotEmpty() }?.let { "&category=${query.categoryIds}" } ?: ""
            val sizes = query.sizeIds?.takeIf { it.isNotEmpty() }?.let { "&size=${query.sizeIds}" } ?: ""
            val conditions = query.conditionIds?.takeIf { it.isNotEmpty() }?.let { "&condition=${query.conditionIds}" } ?: ""
            val maxPrice = query.maxPrice?.takeIf { it != -1 }?.let { "&max_price=${it}" } ?: ""
            val minPrice = query.minPrice?.takeIf { it != -1 }?.let { "&min_price=${it}" } ?: ""
            val sort = query.sortOptionId?.takeIf { it.isNotEmpty() }?.let { "&sort=${query.sortOptionId}" } ?: ""
            val userId = query.userId?.let { "&user_id=$it" } ?: ""
            val brandIds = query.brands?.takeIf { it.isNotEmpty() }?.let { "&brand=${query.brands}" } ?: ""
            val hasCoupon = query.hasCoupon?.let { "&has_coupon=$it" } ?: ""
            val availabilityRegion = query.availabilityRegion?.takeIf { it.isNotEmpty() }?.let { "&region=${query.availabilityRegion}" } ?: ""
            when(type) {
                "category" -> {
                    // A tag of -1 on a category link uses the query's category ids in place of the
                    // tag.
                    val id  = if (tag == -1L) query.categoryIds else tag
                    shareUrl = "https://www.shop.example/$t$type/${id}?$sizes$conditions${maxPrice}${minPrice}${sort}${brandIds}${hasCoupon}${availabilityRegion}&t=Android_share${userId}"
                }
                "brand" -> { shareUrl = "https://www.shop.example/$t$type/${tag}?${categoryId}${sizes}${conditions}${maxPrice}${minPrice}${sort}${hasCoupon}${availabilityRegion}&t=Android_share$userId" }
                "brand_series" -> { shareUrl = "https://www.shop.example/$t$type/${tag}?${categoryId}${sizes}${conditions}${maxPrice}${minPrice}${sort}${brandIds}${hasCoupon}${availabilityRegion}&t=Android_share$userId" }
                else -> { shareUrl = "https://www.shop.example/$t$type/${tag}?${categoryId}${sizes}${conditions}${maxPrice}${minPrice}${sort}${brandIds}${hasCoupon}${availabilityRegion}&t=Android_share$userId" }
            }
        }
        shareIntent(shareUrl)
    }

    /**
     * Wraps the link in a plain text ACTION_SEND intent and opens the system chooser with no
     * title.
     */
    private fun shareIntent(shareUrl: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    fun selectSortTab(sortOptionId: String) {
        // Maps a sort id to its tab, for example "price_asc" gives tab 2; unknown ids fall to tab
        // 0, and getTabAt returns null for a missing tab, so nothing is selected then.
        val position = when (sortOptionId) {
            "new" -> 1
            "price_asc" -> 2
            "price_desc" -> 3
            else -> 0
        }
        binding.sortTabs.getTabAt(position)?.select()
    }

    companion object {
        /**
         * Turns listType into the analytics list title; a null or unknown type gives "Unknown".
         */
        fun getListTitle(type: String?): String {
            return when (type) {
                "series" -> "品牌系列商品"
                "brands" -> "品牌商品列表"
                "tags" -> "標籤商品列表"
                "categories" -> "分類商品列表"
                "styles" -> "風格牌商品列表"
                else -> "Unknown"
            }
        }

        /**
         * Same keys as getListTitle, but gives page names; "tags" and "styles" return the same
         * text as the titles.
         */
        fun getPageName(type: String?): String {
            return when (type) {
                "series" -> "series_page"
                "brands" -> "brand_page"
                "tags" -> "標籤商品列表"
                "categories" -> "category_page"
                "styles" -> "風格牌商品列表"
                else -> "Unknown"
            }
        }
    }
}
