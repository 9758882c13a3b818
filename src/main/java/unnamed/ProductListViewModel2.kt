/*
 * Drives a product list screen from one ProductListConfig: once configState gets a non-null value,
 * observeConfig seeds filterState and sortOptionState from it and starts a load, and later filter
 * or sort changes call reload. Each load goes through loadProductsForConfig, which cancels the
 * previous loadJob, so at most one load job writes results at a time. The history endpoint is
 * loaded once into productsState and uiState; every other type is collected as paging data into
 * pagingDataState. savedStatusMap is fed by userRepository save events; its saved ids are passed
 * to each new load and also patch the loaded plain list. Category/brand type info and share URLs
 * are produced separately on request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.ProductListConfig
import com.ralverex.popchillapp.data.models.product.ProductListType
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.TypeInfo
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import com.ralverex.popchillapp.data.models.search.product.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 商品列表 ViewModel
 *
 * 功能：
 * 1. 篩選和排序狀態管理
 * 2. 分頁/非分頁列表加載
 * 3. 收藏狀態同步
 * 4. 類別/品牌詳情資訊加載
 */
@Suppress("UNCHECKED_CAST")
class ProductListViewModel2(
    private val repository: ProductListRepository,
    private val userRepository: UserRepository,
    private val browseRepository: ConfigCache
) : BaseViewModel() {

    // ---------- 內部狀態管理 ----------
    var pageIndex = 0

    var pageCount = 0

    /**
     * Holds the single running load; loadProductsForConfig cancels it before launching a new one,
     * which also stops an older paging collection from overwriting pagingDataState.
     */
    private var loadJob: Job? = null

    /**
     * Reference marker for the filter that initFilterFromConfig builds; observeFilter compares by
     * identity so that assignment does not start a second load next to the one observeConfig
     * starts, then clears the marker.
     */
    private var configFilter: Filter? = null

    /**
     * Each distinct non-null config re-runs observeConfig's body; StateFlow ignores an assignment
     * equal to the current value, so re-setting the same config does not reload.
     */
    val configState = MutableStateFlow<ProductListConfig?>(null)

    val selectedState = MutableStateFlow<Any?>(null)

    /**
     * Keyed by product number; only save events write it, and loads take just the keys whose value
     * is true.
     */
    private val savedStatusMap = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    val savedStatusMapFlow: StateFlow<Map<Long, Boolean>> = savedStatusMap.asStateFlow()

    // ---------- Delegate States ----------
    private val uiState = MutableStateFlow<ProductListUiState>(ProductListUiState.Loading)

    /**
     * Starts as Loading and is only changed by loadNormalList; the paging paths leave it as it is.
     */
    val uiStateFlow: StateFlow<ProductListUiState> = uiState.asStateFlow()

    /**
     * Replaced with every page emission from the three paging loaders.
     */
    private val pagingDataState = MutableStateFlow(PagingData.empty<UserProductDisplay>())

    val pagingDataFlow = pagingDataState.asStateFlow()

    /**
     * Plain list used by the history path; updateItemSavedState patches items here in place of
     * reloading.
     */
    private val productsState = MutableStateFlow<List<UserProductDisplay>>(emptyList())
    val productsFlow = productsState.asStateFlow()

    /**
     * Set true by reload or a load with showLoading, and cleared at the end of loadNormalList or
     * on the first paging emission.
     */
    private val isLoadingState = MutableStateFlow(false)
    val isLoadingFlow = isLoadingState.asStateFlow()

    /**
     * Public and writable, so any outside assignment (null included) reaches observeFilter and
     * reloads.
     */
    val filterState = MutableStateFlow<Filter?>(null)
    val filterFlow = filterState.asStateFlow()

    /**
     * Stays null until initSortFromConfig sets it from the first config.
     */
    private val sortOptionState = MutableStateFlow<String?>(null)
    val sortOptionFlow = sortOptionState.asStateFlow()

    // ---------- 事件 ----------
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow = refreshEvents.asSharedFlow()

    private val recentState = MutableStateFlow<List<UserProductDisplay>>(emptyList())
    val recentFlow = recentState.asStateFlow()

    private val pendingState = MutableStateFlow<List<UserProductDisplay>>(emptyList())
    val pendingFlow = pendingState.asStateFlow()

    private val historyState = MutableStateFlow<List<UserProductDisplay>>(emptyList())
    val historyFlow = historyState.asStateFlow()

    // 類別/品牌資訊
    private val typeInfoState = MutableStateFlow<TypeInfo?>(null)
    /**
     * Written only by loadTypeInfo when the response code is 0.
     */
    val typeInfoFlow = typeInfoState.asStateFlow()

    // 追蹤狀態
    private val followingNameState = MutableStateFlow<String?>(null)
    val followingNameFlow = followingNameState.asStateFlow()

    /**
     * Mirrors isFollowing of the loaded type info, defaulting to false when the info is null.
     */
    private val followingState = MutableStateFlow(false)
    val followingFlow = followingState.asStateFlow()

    // 單一事件
    private val eventChannel = Channel<Unit>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // ---------- 初始化 ----------
    init {
        // 監聽配置變化，觸發數據加載
        viewModelScope.launch {
            // All four collectors live in viewModelScope and run until the ViewModel is cleared.
            observeConfig()
        }
        // 監聽排序變化
        viewModelScope.launch {
            observeSortOption()
        }
        // 監聽篩選變化
        viewModelScope.launch {
            observeFilter()
        }
        // 監聯商品收藏狀態變化
        viewModelScope.launch {
            // Each event carries a product number and its new saved flag.
            userRepository.eventFlow.collect { event ->
                AppLogger.logger().info("savedStatusChanged - productNo: ${event.productNo}, isSaved: ${event.isSaved}")
                // 如果是在「我的收藏」頁面且取消收藏，則重新加載列表
                if (configState.value?.type == ProductListType.SAVED && !event.isSaved) {
                    // In the saved list an unsave reloads the whole list and returns early, so the
                    // map keeps whatever entry it had for that product.
                    reload()
                    return@collect
                }
                // 否則更新內部狀態緩存
                savedStatusMap.value = savedStatusMap.value + (event.productNo to event.isSaved)
                // 同時更新當前列表中的數據
                updateItemSavedState(event.productNo, event.isSaved)
            }
        }
    }

    /**
     * 配置設定後初始化篩選與排序並加載列表
     */
    private suspend fun observeConfig() {
        // Filter and sort are set before the load because loadPagingData reads filterState.value
        // and sortOptionState.value when it builds the URL.
        configState.filterNotNull().collect { config ->
            initFilterFromConfig(config)
            // This first non-null sort is the value observeSortOption drops, so it does not cause
            // a second load.
            initSortFromConfig(config)
            loadProductsForConfig(true, config)
        }
    }

    /**
     * 排序變更後重新加載（略過初始化時的設定）
     */
    private suspend fun observeSortOption() {
        // filterNotNull then drop(1) skips the config-derived sort; each later distinct value
        // reloads.
        sortOptionState.filterNotNull().drop(1).collect { reload() }
    }

    /**
     * 篩選變更後重新加載（略過初始值）
     */
    private suspend fun observeFilter() {
        // The value current when collection starts is the one dropped. Every later assignment,
        // including null, reloads, except the filter built from config.
        filterState.drop(1).collect { filter ->
            if (filter != null && filter === configFilter) configFilter = null else reload()
        }
    }

    /**
     * 依配置類型選擇分頁或非分頁加載
     */
    private fun loadProductsForConfig(showLoading: Boolean, config: ProductListConfig) {
        // Cancelling first keeps only one load writing state; a new config or a reload both come
        // through here.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // reload passes false because it has already raised the flag itself.
            if (showLoading) isLoadingState.value = true
            // A fresh copy is taken because loadNormalList removes ids from it; e.g. map {5: true,
            // 7: false, 9: true} gives [5, 9] and leaves the map unchanged.
            val savedIds = ArrayList(savedStatusMap.value.filterValues { it }.keys)
            // Only this endpoint name takes the one-shot list path; every other type is paged.
            if (config.type.apiEndpoint == "getHistoryProduct") {
                loadNormalList(config, savedIds)
            } else {
                loadPagingData(config, savedIds)
            }
        }
    }

    /**
     * 初始化過濾器 - 將 ProductListConfig 轉換為 Filter
     */
    private fun initFilterFromConfig(config: ProductListConfig) {
        // Only the first config builds a filter; once filterState holds a value, later configs
        // leave it alone.
        if (filterState.value == null) {
            val existingFilter = filterState.value

            // Without any of these fields or types the filter stays null and no configFilter
            // marker is set.
            val hasAnyFilter = config.categoryId != null ||
                    config.brands != null ||
                    config.minPrice != null ||
                    config.maxPrice != null ||
                    config.sizeIds != null ||
                    config.conditionIds != null ||
                    config.hasCoupon != null ||
                    config.region != null ||
                    config.type == ProductListType.BRAND ||
                    config.type == ProductListType.SERIES ||
                    config.type == ProductListType.CATEGORY

            if (hasAnyFilter) {
                // 構建價格範圍
                val priceRange = if (config.minPrice != null && config.maxPrice != null) {
                    // A max price without a min price yields no range at all.
                    Pair(config.minPrice.toFloat(), config.maxPrice.toFloat())
                } else if (config.minPrice != null) {
                    // With only a minimum, the upper bound is 1e9; e.g. minPrice 100 gives (100f,
                    // 1e9f), and since 1e9 is below Int.MAX_VALUE loadPagingData sends both
                    // min_price=100 and max_price=1000000000.
                    Pair(config.minPrice.toFloat(), 1000000000f)
                } else null

                // 轉換尺寸ID字串為Set
                val sizes = config.sizeIds?.split(",")
                    ?.mapNotNull { it.trim().toLongOrNull() }
                    ?.toMutableSet()
                    ?.takeIf { it.isNotEmpty() }

                // 轉換狀態ID字串為Set
                val conditions = config.conditionIds?.split(",")
                    ?.mapNotNull { it.trim().toIntOrNull() }
                    ?.toMutableSet()
                    ?.takeIf { it.isNotEmpty() }

                // 轉換優惠券狀態
                val hasCoupon = config.hasCoupon?.let {
                    // -1 becomes an empty set, which loadPagingData and buildShareUrl skip because
                    // firstOrNull is null; any other value becomes a one-element set.
                    if (it.toInt() != -1) mutableSetOf(it.toInt()) else mutableSetOf()
                }

                // 轉換地區字串為Set
                val region = config.region?.split(",")
                    ?.map { it.trim() }
                    ?.filter { it.isNotEmpty() }
                    ?.toMutableSet()
                    ?.takeIf { it.isNotEmpty() }


                // 構建Filter對象，優先使用config值，null時保留原值
                val newFilter = Filter(
                    categories = config.categoryId?.let { mutableSetOf(it.toInt()) }
                        ?: existingFilter?.categories,
                    sizes = sizes ?: existingFilter?.sizes,
                    conditions = conditions ?: existingFilter?.conditions,
                    brands = config.brands?.split(",")
                        ?.mapNotNull { it.trim().toIntOrNull() }
                        ?.toMutableSet()
                        ?.takeIf { it.isNotEmpty() }
                        ?: existingFilter?.brands,
                    priceRange = priceRange ?: existingFilter?.priceRange,
                    isFromCategory = config.categoryId != null || (existingFilter?.isFromCategory == true),
                    isFromSeries = (config.type == ProductListType.SERIES) || (existingFilter?.isFromSeries == true),
                    isFromBrand = (config.type == ProductListType.BRAND) || (existingFilter?.isFromBrand == true),
                    isFromUserProfile = existingFilter?.isFromUserProfile,
                    categoryPair = existingFilter?.categoryPair,
                    hasCoupon = hasCoupon ?: existingFilter?.hasCoupon,
                    region = region ?: existingFilter?.region
                )

                // The marker is recorded before the assignment so observeFilter already sees it
                // when the new value arrives.
                configFilter = newFilter
                filterState.value = newFilter

                AppLogger.logger().info("initFilterFromConfig - config: $config, newFilter: $newFilter")
            }
        }
    }

    /**
     * 初始化排序 - 將 ProductListConfig 轉換為 sortOption
     */
    private fun initSortFromConfig(config: ProductListConfig) {
        if (sortOptionState.value == null) {
            sortOptionState.value = config.sortBy ?: "new"
            AppLogger.logger()
                .info("initSortFromConfig - sortBy: ${config.sortBy}, sortOption: ${sortOptionState.value}")
        }
    }

    // ============================================================================
    // 數據加載
    // ============================================================================

    /**
     * 非分頁列表加載
     *
     * 目前僅支援瀏覽記錄 (getHistoryProduct)，一次加載全部數據
     */
    private suspend fun loadNormalList(config: ProductListConfig, savedIds: ArrayList<Long>?) {
        AppLogger.logger().info("loadNormalList - config.type: ${config.type}, apiEndpoint: ${config.type.apiEndpoint}")

        // 根據類型選擇不同的API請求方式
        when (config.type.apiEndpoint) {
            // 使用瀏覽記錄的類型
            "getHistoryProduct" -> {
                // 1. 從緩存獲取瀏覽記錄
                val browseRecord = browseRepository.loadOnlineConfig() as? List<GetProductsResponse>
                // A result that is not a List becomes null through the safe cast and is handled
                // like an empty record.
                AppLogger.logger().info("loadNormalList - getProductRecord size: ${browseRecord?.size ?: 0}")

                // Empty history ends the load here without calling the API, clearing the list and
                // the loading flag.
                if (browseRecord.isNullOrEmpty()) {
                    // 如果沒有瀏覽記錄，顯示空狀態
                    AppLogger.logger().warn("loadNormalList - 瀏覽紀錄為空")
                    productsState.value = emptyList()
                    uiState.value = ProductListUiState.Empty
                    isLoadingState.value = false
                    return
                }

                // 2. 將瀏覽記錄的 productNo 轉為字串列表
                val noList = browseRecord.map { it.productNo.toString() }
                AppLogger.logger().info("loadNormalList - productNos: $noList")

                // 3. 請求API獲取商品詳情
                when (val result = repository.getHistoryProduct(noList)) {
                    is Result.Success -> {
                        AppLogger.logger().info("loadNormalList - API 回傳商品數: ${result.data.size}")

                        // Each product is marked saved when its number is in savedIds; the matched
                        // id is removed, so a product number returned twice is marked saved only
                        // the first time.
                        val displays = result.data.map { product ->
                            val isSaved = savedIds?.contains(product.no) ?: false
                            if (isSaved) savedIds?.remove(product.no)
                            product.toUserProductDisplay(isSaved)
                        }
                        productsState.value = displays
                        // An empty API result shows Empty rather than Content.
                        uiState.value = if (displays.isEmpty()) ProductListUiState.Empty else ProductListUiState.Content
                        isLoadingState.value = false
                    }

                    is Result.Failure -> {
                        AppLogger.logger().error("loadNormalList - API 錯誤: ${result.message}")
                        productsState.value = emptyList()
                        uiState.value = ProductListUiState.Error(result.message ?: "載入失敗")
                        isLoadingState.value = false
                        // State is updated first, then the error goes to the base class handler.
                        onResultDefault(result.error, result.message)
                    }
                }
            }

            else -> {
                AppLogger.logger().warn("loadNormalList - 非 HISTORY 類型，apiEndpoint: ${config.type.apiEndpoint}")
                productsState.value = emptyList()
                uiState.value = ProductListUiState.Empty
                isLoadingState.value = false
            }
        }
    }

    /**
     * 分頁列表加載  根據不同類型調用對應的 Flow
     */
    private suspend fun loadPagingData(config: ProductListConfig, savedIds: ArrayList<Long>?) {
        AppLogger.logger()
            .info("loadPagingData - apiEndpoint: ${config.type.apiEndpoint}\ngetApiEndpoint:${config.apiEndpoint}\ntype: ${config.type}")

        // 根據類型選擇不同的分頁Flow
        when (config.type) {
            // 收藏列表 - 使用專用的 SavedPagingFlow
            ProductListType.SAVED -> {
                // The saved list ignores filter, sort and savedIds.
                loadSavedPagingData()
            }

            // 已售商品 - 使用衣櫃的 sold_out 篩選
            ProductListType.SOLD_PRODUCTS -> {
                // Requires config.userId; a null userId throws NullPointerException inside the
                // load job.
                loadSoldProductsPagingData(config.userId!!)
            }

            else -> {
                // 其他類型 - 使用通用的 ProductFilterFlow

                // 1. 構建 baseUrl 和查詢參數
                val baseUrl = config.apiEndpoint
                // Values are read once when the load starts; later changes only apply through
                // reload.
                val sortBy = sortOptionState.value
                val filter = filterState.value
                val userId = config.userId

                // 2. 構建 URL 參數列表
                val urlParams = mutableListOf<String>()

                // 添加排序參數
                sortBy?.let { urlParams.add("sort=$it") }

                // 添加 Filter 參數（僅拼接，不存取）
                filter?.apply {
                    // 價格範圍
                    priceRange?.let { range ->
                        val minPrice = range.first
                        val maxPrice = range.second
                        // Zero bounds are omitted; e.g. range (0f, 500f) adds only max_price=500,
                        // and a float range prints truncated, so 99.9 becomes 99.
                        if (minPrice > 0f) urlParams.add("min_price=${minPrice.toInt()}")
                        if (maxPrice < Int.MAX_VALUE.toFloat() && maxPrice > 0f) urlParams.add("max_price=${maxPrice.toInt()}")
                    }
                    // 優惠券
                    hasCoupon?.firstOrNull()?.let { if (it == 1) urlParams.add("has_coupon=$it") }
                    // 品牌
                    brands?.takeIf { it.isNotEmpty() }?.let {
                        urlParams.add("brand=${it.joinToString(",")}")
                    }
                    // 類別
                    categories?.takeIf { it.isNotEmpty() }?.let {
                        urlParams.add("category=${it.joinToString(",")}")
                    }
                    // 尺寸
                    sizes?.takeIf { it.isNotEmpty() }?.let {
                        urlParams.add("size=${it.joinToString(",")}")
                    }
                    // 商品狀態
                    conditions?.takeIf { it.isNotEmpty() }?.let {
                        urlParams.add("condition=${it.joinToString(",")}")
                    }
                    // 商品地區
                    region?.takeIf {
                        // A region set whose first entry is empty is skipped entirely.
                        it.isNotEmpty() && it.first().isNotEmpty()
                    }?.let {
                        urlParams.add("availability_region=${it.joinToString(",")}")
                    }
                }

                // 添加使用者ID
                userId?.let { urlParams.add("user_id=${it}") }
                // The page size is always appended after the user id.
                urlParams.add("limit=15")

                // Params are joined with "&" after "?"; e.g. sort "new", brands {3, 4}, no filter
                // price and no user id give baseUrl?sort=new&brand=3,4&limit=15.
                val finalUrl = if (urlParams.isEmpty()) {
                    baseUrl
                } else {
                    "$baseUrl?${urlParams.joinToString("&")}"
                }
                AppLogger.logger().info("buildUrlWithParams - baseUrl: $baseUrl, finalUrl: $finalUrl")

                // 3. 創建基礎 Stream Flow
                AppLogger.logger().info("getProductListStream - url: $finalUrl")
                // Only the stream construction runs on Dispatchers.Default; collection resumes in
                // the launching context.
                val baseStreamFlow = withContext(Dispatchers.Default){
                    ProductListStreamCoroutine(repository, finalUrl)
                }

                // 4. 使用 ProductFilterFlow（帶過濾功能）
                val filteredFlow = ProductFilterFlow(baseStreamFlow, savedIds)
                // 5. 合併到分頁Flow並暴露
                filteredFlow.cachedIn(viewModelScope).collect { pagingData ->
                    pagingDataState.value = pagingData
                    isLoadingState.value = false
                }
            }
        }
    }

    /**
     * 加載收藏列表的分頁數據（使用 SavedPagingFlow）
     */
    suspend fun loadSavedPagingData() {
        // Called directly rather than through loadProductsForConfig, this collection is not held
        // in loadJob, so later loads do not cancel it.
        AppLogger.logger().info("loadSavedPagingData")

        // 1. 創建基礎 Stream Flow
        AppLogger.logger().info("getUserSavedStream")
        val baseStreamFlow = withContext(Dispatchers.Default){UserSavedStreamCoroutine(userRepository)}

        // 2. 使用 SavedPagingFlow（帶快取機制）
        val savedFlow = SavedPagingFlow(baseStreamFlow)

        // 3. 合併到分頁Flow並暴露
        savedFlow.cachedIn(viewModelScope).collect { pagingData ->
            pagingDataState.value = pagingData
            isLoadingState.value = false
        }
    }

    /**
     * 加載已售商品列表的分頁數據（使用衣櫃的 status=sold_out 參數）
     */
    suspend fun loadSoldProductsPagingData(userId: Int) {
        // Like loadSavedPagingData, a direct call runs outside loadJob and is not cancelled by the
        // next load.
        AppLogger.logger().info("loadSoldProductsPagingData userId: $userId")

        // 1. 創建基礎 Stream Flow（衣櫃 API，使用 sold_out 篩選）
        AppLogger.logger().info("getUserClosetStream - userId: ${userId}, type:closet, status:sold_out")
        val baseStreamFlow = withContext(Dispatchers.Default){UserClosetStreamCoroutine(userRepository, userId)}

        // 3. 使用 SoldProductsPagingFlow（帶快取機制）
        val soldFlow = SoldProductsPagingFlow(baseStreamFlow)

        // 6. 合併到分頁Flow並暴露
        soldFlow.cachedIn(viewModelScope).collect { pagingData ->
            pagingDataState.value = pagingData
            isLoadingState.value = false
        }
    }

    /**
     * 加載類別/品牌詳情資訊 (typeInfo)
     * 決定是否為追蹤狀態
     */
    fun loadTypeInfo(id: Long, type: String) {
        // Runs outside loadJob, so it is never cancelled by list loads; overlapping calls each
        // write state, and the last to finish wins.
        viewModelScope.launch {
            AppLogger.logger().info("loadTypeInfo - id: $id, type: $type")
            withContext(Dispatchers.Default){ repository.getTypeInfo(id, type) }.let { result ->
                if (result is Result.Success) {
                    // Only code 0 updates state; any other code or a failure only logs and keeps
                    // the previous info and following flag.
                    if (result.data.code == 0) {
                        typeInfoState.value = result.data.data
                        followingState.value = result.data.data?.isFollowing ?: false
                        AppLogger.logger().info("loadTypeInfo Success - name: ${result.data.data?.name}, isFollowing: ${followingState.value}")
                    } else {
                        AppLogger.logger().error("loadTypeInfo Error - code: ${result.data.code}, message: ${result.data.message}")
                    }
                } else if (result is Result.Failure) {
                    AppLogger.logger().error("loadTypeInfo Error: ${result.message}")
                }
            }
        }
    }

    // ============================================================================
    // 公共方法
    // ============================================================================

    /**
     * 強制重新加載
     */
    fun reload() {
        // With configState still null, only the loading flag changes and no load starts.
        isLoadingState.value = true
        configState.value?.let { config -> loadProductsForConfig(false, config) }
    }

    // ============================================================================
    // 收藏功能
    // ============================================================================

    /**
     * 更新 item 的收藏狀態（本地 UI）
     */
    private fun updateItemSavedState(productNo: Long, isSaved: Boolean) {
        // Only the plain list is patched; paging data is not touched here. E.g. event (42, true)
        // copies the item with no 42 with isSaved = true and keeps the rest as they are.
        val updated = productsState.value.map { product ->
            if (product.no == productNo) {
                product.copy(isSaved = isSaved)
            } else {
                product
            }
        }
        productsState.value = updated
    }

    /**
     * Builds a URL from the arguments alone and reads no ViewModel state.
     */
    fun buildShareUrl(
        id: String,
        path: String,
        filter: Filter?,
        sort: String?,
        userId: Int?,
        isInputCategory: Boolean = false,
        isInputBrand: Boolean = false
    ): String {
        // path is appended directly before id with no separator, and "?" is always added even when
        // no params follow.
        val url = StringBuilder("https://www.marketplace.example/").apply {
            append(path).append(id)
            append("?")
        }

        val params = mutableListOf<String>()

        // The two flags drop the category or brand parameter while the rest are still written.
        if (!isInputCategory) filter?.categories?.let { params += "category=${it.joinToString(",")}" }
        filter?.sizes?.let { params += "size=${it.joinToString(",")}" }
        filter?.conditions?.let { params += "condition=${it.joinToString(",")}" }

        // Float.toInt saturates, so an upper bound at or above Int.MAX_VALUE adds no max_price;
        // e.g. (100f, 1e9f) adds min_price=100&max_price=1000000000.
        filter?.priceRange?.let {
            val min = it.first.toInt()
            val max = it.second.toInt()
            if (min > 0) params += "min_price=$min"
            if (max < Int.MAX_VALUE) params += "max_price=$max"
        }

        sort?.let { params += "sort=$it" }

        if (!isInputBrand) filter?.brands?.let { params += "brand=${it.joinToString(",")}" }
        // Unlike loadPagingData, any first coupon value is sent, and region is written under the
        // key region, not availability_region.
        filter?.hasCoupon?.firstOrNull()?.let { params += "has_coupon=$it" }

        filter?.region?.let { params += "region=${it.joinToString(",")}" }

        // e.g. params [sort=new] and userId 7 end in ?sort=new&t=Android_share&user_id=7; with no
        // params the query is just ?t=Android_share.
        url.append(params.joinToString("&"))
        if (params.isNotEmpty())
            url.append("&")
        url.append("t=Android_share")

        userId?.let {
            url.append("&user_id=$it")
        }

        return url.toString()
    }

}
