package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.search.product.SearchPromotion
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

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

    private val pagingData1 = MutableStateFlow(PagingData.empty<SearchResultProduct>())
    val pagingData = pagingData1.asStateFlow()

    var currentPage = 0
    var totalPages = 0

    val isLoading2 = MutableStateFlow(false)
    val isLoading = isLoading2.asStateFlow()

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

            // For hasCoupon only the last element decides: [1, 0] is inactive, while [0, 1] is
            // active.
            hasCustomPrice ||
                    !it.region.isNullOrEmpty() ||
                    !it.conditions.isNullOrEmpty() ||
                    !it.sizes.isNullOrEmpty() ||
                    !it.categories.isNullOrEmpty() ||
                    !it.brands.isNullOrEmpty() ||
                    (!it.hasCoupon.isNullOrEmpty() && it.hasCoupon.last() != 0)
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

        viewModelScope.launch {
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
                        pagingData1.value = pagingData
                        mutableUiState.value = LceUiState.Success
                        isLoading2.value = false
                    }

            } catch (e: Exception) {
                AppLogger.error("Search error", e)
                mutableUiState.value = LceUiState.Error(e.message ?: "搜尋失敗")
                isLoading2.value = false
            }
        }
    }

    // 以圖搜圖狀態
    val emptyState = MutableStateFlow(false)
    val emptyStateLive = emptyState.asLiveData()
    /** Whether a search by picture is loading; the results page shows its loading dialog meanwhile. */
    val errorLive = isLoading2.asLiveData()
    private val sheetExpanded = MutableStateFlow(false)
    val expandLive = sheetExpanded.asLiveData()
    private val pictureResults = MutableStateFlow<PagingData<SearchResultProduct>?>(null)
    val pagingFlow = pictureResults.asStateFlow()

    fun setLoading(loading: Boolean) {
        isLoading2.value = loading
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

    /** Searches for [term], the typed or tapped text, and keeps it in the search history. */
    fun search(term: String) {
        query.value = term
        viewModelScope.launch { saveSearchTermIfNotBlank(SearchProductQuery(term), this@SearchProductsViewModel) }
        search()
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
