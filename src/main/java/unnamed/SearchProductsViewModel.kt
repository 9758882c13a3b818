package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.FilterOption
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import androidx.lifecycle.asLiveData
import com.ralverex.popchillapp.data.models.search.product.SearchPromotion
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Search query, sort, filter and paged results live here as StateFlows. Searches are started by
 * sending to searchRequests.
 */
class SearchProductsViewModel(
    private val searchRepository: SearchRepository,
    private val dataSource: AccountRepository2
) : ViewModel() {

    // 搜尋狀態
    val query = MutableStateFlow("")
    val currentQuery = query.asStateFlow()
    val sort = MutableStateFlow<Int?>(null)
    val sortOption = sort.asStateFlow()
    val mutableUiState = MutableStateFlow<LceUiState>(LceUiState.Idle)
    val searchState = mutableUiState.asStateFlow()

    private val _pagingData = MutableStateFlow(PagingData.empty<SearchResultProduct>())
    val pagingData = _pagingData.asStateFlow()

    var currentPage = 0
    var totalPages = 0

    val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    val currentFilter = MutableStateFlow<Filter?>(null)
    val filterState = currentFilter

    val sortTypeState = MutableStateFlow<String>("rec")   // 目前的排序
    val sortType = sortTypeState.asStateFlow()

    val isFilterActive = MutableStateFlow(false)
    val filterActive = isFilterActive.asStateFlow()

    private val _selectedBrand = MutableStateFlow<String?>(null)
    val selectedBrand: StateFlow<String?> = _selectedBrand.asStateFlow()

    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    private val _pageState = MutableStateFlow<List<String>>(emptyList())
    val page = _pageState.asStateFlow()

    private val recentSearch = MutableStateFlow<List<String>>(emptyList())
    val recentSearches = recentSearch.asStateFlow()

    private val _suggestions = MutableStateFlow<List<String>>(emptyList())
    val suggestions = _suggestions.asStateFlow()

    private val priceRange = MutableStateFlow(DEFAULT_PRICE_RANGE)

    /**
     * The channel is buffered, so requests sent during a search queue up instead of being dropped.
     * The sent string is ignored, and search() reads the current state.
     */
    val searchRequests = Channel<String>(Channel.BUFFERED)
    val searchRequestFlow = searchRequests.receiveAsFlow()

    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            searchRequestFlow.collect { search() }
        }
        viewModelScope.launch {
            // StateFlow replays its current value, so both collectors compute isFilterActive once
            // at startup and again on every change.
            currentFilter.collect { updateFilterActive() }
        }
        viewModelScope.launch {
            priceRange.collect { updateFilterActive() }
        }
    }

    fun updateFilterActive() {
        val filter = currentFilter.value
        val range = priceRange.value

        val isActive = filter?.let {
            // A filter price range counts only when it differs from priceRange, which starts at
            // DEFAULT_PRICE_RANGE.
            val hasCustomPrice = it.priceRange != null && it.priceRange != range

            // For hasCoupon only the first element decides, as in the query: [1, 0] is active,
            // while [0, 1] is inactive.
            hasCustomPrice ||
                    !it.region.isNullOrEmpty() ||
                    !it.conditions.isNullOrEmpty() ||
                    !it.sizes.isNullOrEmpty() ||
                    !it.categories.isNullOrEmpty() ||
                    !it.brands.isNullOrEmpty() ||
                    (!it.hasCoupon.isNullOrEmpty() && it.hasCoupon.first() != 0)
        } ?: false

        isFilterActive.value = isActive
    }


    fun search() {
        val query = this.query.value
        // An empty query resets to Idle without calling the repository.
        if (query.isEmpty()) {
            mutableUiState.value = LceUiState.Idle
            return
        }

        mutableUiState.value = LceUiState.Loading

        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                val filter = currentFilter.value
                val sortMode = sort.value

                // Multi-select lists are sent as comma-joined ids, e.g. [3, 7] becomes "3,7". A
                // null filter leaves every parameter null.
                val categoryStr = filter?.categories?.joinToString(",")
                val sizeStr = filter?.sizes?.joinToString(",")
                val conditionStr = filter?.conditions?.joinToString(",")
                val brandStr = filter?.brands?.joinToString(",")

                val min = filter?.priceRange?.first?.toInt()
                val max = filter?.priceRange?.second?.toInt()
                // Only the first hasCoupon element is sent to the query.
                val hasCoupon = filter?.hasCoupon?.firstOrNull()
                val regionStr = filter?.region?.joinToString(",")

                val searchQuery = SearchProductQuery(
                    queryText = query,
                    maxPrice = max,
                    minPrice = min,
                    sortOptionId = sortType.value,
                    categoryIds = categoryStr,
                    sizeIds = sizeStr,
                    conditionIds = conditionStr,
                    userId = sortMode,
                    brands = brandStr,
                    hasCoupon = hasCoupon,
                    availabilityRegion = regionStr
                )

                // Each emitted page set replaces the previous one.
                searchRepository.searchProducts(searchQuery, SearchResultCallback(query))
                    .cachedIn(viewModelScope)
                    .collect { pagingData ->
                        _pagingData.value = pagingData
                        mutableUiState.value = LceUiState.Success
                        loadingState.value = false
                    }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.error("Search error", e)
                mutableUiState.value = LceUiState.Error(e.message ?: "搜尋失敗")
                loadingState.value = false
            }
        }
    }

    // 以圖搜圖狀態
    val emptyState = MutableStateFlow(false)
    val emptyStateLive = emptyState.asLiveData()
    /** Whether a search by picture is loading; the results page shows its loading dialog meanwhile. */
    val loadingLive = loadingState.asLiveData()
    private val sheetExpanded = MutableStateFlow(false)
    val expandLive = sheetExpanded.asLiveData()
    private val pictureResults = MutableStateFlow<PagingData<SearchResultProduct>?>(null)
    val pagingFlow = pictureResults.asStateFlow()

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setSheetExpanded(expanded: Boolean) {
        sheetExpanded.value = expanded
    }

    /** The query of the current filter and sort, with no keyword. */
    fun buildSearchQuery(): SearchProductQuery {
        val filter = currentFilter.value
        return SearchProductQuery(
            queryText = "",
            maxPrice = filter?.priceRange?.second?.toInt(),
            minPrice = filter?.priceRange?.first?.toInt(),
            sortOptionId = sortType.value,
            categoryIds = filter?.categories?.joinToString(","),
            sizeIds = filter?.sizes?.joinToString(","),
            conditionIds = filter?.conditions?.joinToString(","),
            brands = filter?.brands?.joinToString(","),
        )
    }

    private var pictureSearch: Job? = null

    /** Searches the products that look like the picture in [imageFile]; a new picture replaces the last search. */
    fun searchByImage(imageFile: File) {
        setLoading(true)
        pictureSearch?.cancel()
        pictureSearch = viewModelScope.launch {
            searchRepository.searchProductsByImage(buildSearchQuery(), imageFile)
                .cachedIn(viewModelScope)
                .collect { pictureResults.value = it }
        }
    }

    /** Searches for [term], the keyword of the block that the results were opened from. */
    suspend fun loadSearchTerm(term: String) {
        query.value = term
        search()
    }

    // 搜尋頁狀態
    /** The repository that the search helpers save terms through. */
    val repository: SearchRepository get() = searchRepository

    /** The text of the search page's field. */
    val searchInput = MutableLiveData<String?>()
    val keyboardEvent = KeyboardEvent()
    val termsHistory = SearchTermsHistory(searchRepository)

    private val hotTerms = MutableStateFlow<List<SearchTerm>>(emptyList())
    val termsFlow = hotTerms.asStateFlow()
    val termsLiveData = termsFlow.asLiveData()
    val promotionsFlow = MutableStateFlow<List<SearchPromotion>?>(null)

    private var trendsJob: Job? = null

    /** Scopes the search page to one user's products (null for all) and loads that scope's trends. */
    fun setSearchId(searchId: Int?) {
        trendsJob?.cancel()
        trendsJob = viewModelScope.launch {
            when (val result = SearchTrendContinuation(searchRepository, searchId)()) {
                is Result.Success -> {
                    hotTerms.value = result.data.hotItems
                    promotionsFlow.value = result.data.promotionItems
                }
                is Result.Failure -> AppLogger.w("Search trends failed: ${result.errorMessage}")
            }
        }
    }

    // ----- The search results grid (SearchProductsResults2Fragment) -----

    /** The search's state under its saved-state keys: the term is [query], the user id [sort], the filter [currentFilter], the sort [sortTypeState]. */
    inner class SavedState {
        private val others = mutableMapOf<String, Any?>()

        operator fun get(key: String): Any? = when (key) {
            "SEARCH_PRODUCTS_TERM" -> query.value
            "SEARCH_PRODUCTS_USER_ID" -> sort.value
            "KEY_SEARCH_PRODUCTS_FILTER_OPTION" -> currentFilter.value
            "KEY_SEARCH_PRODUCTS_SORT_OPTION" -> sortTypeState.value
            else -> others[key]
        }

        operator fun set(key: String, value: Any?) {
            when (key) {
                "SEARCH_PRODUCTS_TERM" -> query.value = value as String? ?: ""
                "SEARCH_PRODUCTS_USER_ID" -> sort.value = value as Int?
                "KEY_SEARCH_PRODUCTS_FILTER_OPTION" -> currentFilter.value = value as Filter?
                "KEY_SEARCH_PRODUCTS_SORT_OPTION" -> sortTypeState.value = value as String? ?: "rec"
                else -> others[key] = value
            }
        }
    }

    /** Searches for [term], the typed or tapped text, and keeps it in the search history. */
    fun search(term: String) {
        query.value = term
        viewModelScope.launch { saveSearchTermIfNotBlank(SearchProductQuery(term), this@SearchProductsViewModel) }
        search()
    }

    val savedState = SavedState()

    /** True while the search box is being edited (it has the focus). */
    private val searchActive = MutableStateFlow(false)

    /** True once the term is searched and the box left: results (or an error) are showing. */
    val searchFinished: LiveData<Boolean> = combine(searchActive, searchState) { active, state ->
        !active && (state is LceUiState.Success || state is LceUiState.Error)
    }.asLiveData()

    /** The sort option last chosen ("new", "price_asc", "price_desc"; "" for the default order). */
    val selectedSortOption = MutableLiveData<String?>()

    /** The filter the results were last searched with. */
    val appliedFilter = MutableLiveData<Filter?>()

    /** A request to open the filter sheet with the current filter. */
    val filterSelection = MutableLiveData<Filter?>()

    /** True while there are no results to show. */
    val isEmpty = MutableLiveData<Boolean>()

    /** Messages for the user, e.g. a failed save. */
    val messages = MutableLiveData<String?>()

    fun setSearchActive(active: Boolean) {
        searchActive.value = active
    }

    fun setUserId(userId: Int?) {
        sort.value = userId
    }

    /** Drops the term and the results. */
    fun cancelSearch() {
        query.value = ""
        _pagingData.value = PagingData.empty()
        mutableUiState.value = LceUiState.Idle
        isEmpty.value = true
    }

    /** Sorts by [option] ("" or null: the default order) and searches again when there is a term. */
    fun setSortOption(option: String?) {
        selectedSortOption.value = option
        sortTypeState.value = if (option.isNullOrEmpty()) "rec" else option
        if (query.value.isNotEmpty()) search()
    }

    /** Filters by [filter] (null: none) and searches again when there is a term. */
    fun applyFilter(filter: Filter?) {
        currentFilter.value = filter
        appliedFilter.value = filter
        if (query.value.isNotEmpty()) search()
    }

    fun openFilter() {
        filterSelection.value = currentFilter.value
    }

    /** The quick filters above the grid; right to left their order is reversed. */
    fun getFilterOptions(context: Context, isRtl: Boolean): List<FilterOption> {
        val options = listOf(
            FilterOption("brand", context.getString(R.string.search_filter_brand)),
            FilterOption("category", context.getString(R.string.search_filter_category)),
            FilterOption("coupon", context.getString(R.string.search_filter_coupon), hasArrow = false),
            FilterOption("region", context.getString(R.string.search_filter_region)),
            FilterOption("price", context.getString(R.string.search_filter_price)),
        )
        return if (isRtl) options.reversed() else options
    }

    /** Records that the products [productNos] were shown in the grid. */
    fun addCellTrackView(productNos: List<Long>) {
        productNos.forEach { Analytics.logImpression("search_products_result", it.toString(), "") }
    }

    fun saveProductToCloset(product: SearchResultProduct) = setProductSaved(product.productNo, true)

    fun deleteProductFromCloset(product: SearchResultProduct) = setProductSaved(product.productNo, false)

    /** Sends the product's saved state; once accepted every screen hears of it (ProductSaved or ProductUnsaved). */
    private fun setProductSaved(productNo: Long, saved: Boolean) {
        viewModelScope.launch {
            try {
                val result = dataSource.apiService.saveProduct(SaveProductBody(productNo, saved))
                if (result.code == 0) {
                    val type = if (saved) MessageEventType.ProductSaved else MessageEventType.ProductUnsaved
                    EventBus.getDefault().post(MessageEvent2(type).apply { extras.putLong("key_long", productNo) })
                } else {
                    messages.value = result.message
                }
            } catch (e: Exception) {
                AppLogger.d("saveProduct failed: $e")
                messages.value = e.message
            }
        }
    }

    /** The web link of this search: its term, user, filter and sort, under [localePrefix] (e.g. "/en"). */
    fun buildShareText(localePrefix: String): String {
        val filter = currentFilter.value
        val sb = StringBuilder("https://www.marketplace.example$localePrefix/search?q=${Uri.encode(query.value)}")
        appendParam(sb, "category", filter?.categories?.joinToString(","))
        appendParam(sb, "size", filter?.sizes?.joinToString(","))
        appendParam(sb, "condition", filter?.conditions?.joinToString(","))
        appendParam(sb, "max_price", filter?.priceRange?.second?.toInt()?.toString())
        appendParam(sb, "min_price", filter?.priceRange?.first?.toInt()?.toString())
        appendParam(sb, "sort", sortType.value)
        appendParam(sb, "brand", filter?.brands?.joinToString(","))
        appendParam(sb, "has_coupon", filter?.hasCoupon?.firstOrNull()?.toString())
        appendParam(sb, "region", filter?.region?.joinToString(","))
        sb.append("&t=Android_share")
        appendParam(sb, "user_id", sort.value?.toString())
        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun appendParam(
            sb: StringBuilder,
            key: String,
            value: String?
        ) {
            // Null or empty values add nothing. For example, key "q" with value "bag" appends
            // "&q=bag" and does no encoding.
            if (!value.isNullOrEmpty()) {
                sb.append("&${key}=$value")
            }
        }
    }
}
