package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.paging.ProductListDataByUrlPagingSource
import com.ralverex.popchillapp.data.models.paging.ProductListDataPagingSource
import com.ralverex.popchillapp.data.models.paging.SearchProductsDataPagingSource
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.ralverex.popchillapp.data.models.search.product.toUserProductDisplay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AccountCache
import unnamed.AppLogger
import unnamed.BaseViewModel
import unnamed.ConfigCache
import unnamed.ProductApi
import unnamed.ProductService

/**
 * The products of one list of the common product grid: a paged list loaded from an API path
 * ("getNewProducts", "v2/getRecommendHotdeals", ...), or the whole browsing history at once.
 */
class ProductListViewModel(
    private val api: ProductApi,
    private val accountCache: AccountCache,
    private val configCache: ConfigCache,
    /** Names the style of a style list; without it a style list keeps its generic title. */
    private val productService: ProductService? = null,
) : BaseViewModel() {

    /** The products of a whole-list load. */
    val products = MutableLiveData<List<UserProductDisplay>?>()
    val loading = MutableLiveData(false)
    /** Whether a whole-list load found products; hasData says the same to the empty view. */
    val listState = MutableLiveData<Boolean>()
    val hasData = MutableLiveData<Boolean>()

    /** The pages of a paged load; null until one starts. */
    val pagingData = MutableStateFlow<PagingData<UserProductDisplay>?>(null)

    private val history = MutableSharedFlow<List<UserProductDisplay>?>(replay = 1)

    /** The browsing history's products, emitted when a history load ends. */
    fun historyProducts(): Flow<List<UserProductDisplay>?> = history

    fun isLoggedIn(): Boolean = accountCache.isLoggedIn()

    /** Loads [endpoint] page by page when [paging], else the browsing history as one list. */
    fun load(paging: Boolean, endpoint: String) {
        if (paging) {
            listJob?.cancel()
            listJob = viewModelScope.launch {
                Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                    ProductListDataByUrlPagingSource(api, endpoint, PAGE_SIZE, configCache)
                }.flow
                    .map { page ->
                        val saved = accountCache.getSavedProductIds().orEmpty()
                        page.map { it.toUserProductDisplay(it.no in saved) }
                    }
                    .cachedIn(this)
                    .collect { pagingData.value = it }
            }
        } else {
            loadHistory()
        }
    }

    private fun loadHistory() {
        viewModelScope.launch {
            loading.value = true
            val saved = accountCache.getSavedProductIds().orEmpty()
            val list = try {
                val numbers = (configCache.loadOnlineConfig() as? List<*>)
                    ?.mapNotNull { (it as? GetProductsResponse)?.productNo?.toString() }
                    .orEmpty()
                if (numbers.isEmpty()) emptyList()
                else api.getHistoryProducts(HistoryProductBody(numbers))
                    .data.map { it.toUserProductDisplay(it.no in saved) }
            } catch (e: Exception) {
                AppLogger.d("history load failed: $e")
                null
            }
            products.value = list
            listState.value = !list.isNullOrEmpty()
            hasData.value = !list.isNullOrEmpty()
            loading.value = false
            history.emit(list)
        }
    }

    /** Sends the product's saved state to the server and keeps the account's saved list in step. */
    fun updateSaved(display: UserProductDisplay) {
        val saved = display.isSaved == true
        viewModelScope.launch {
            try {
                val result = api.saveProduct(SaveProductBody(display.no, saved))
                if (result.code == 0) {
                    if (saved) accountCache.addSavedProduct(display.no) else accountCache.removeSavedProduct(display.no)
                }
            } catch (e: Exception) {
                AppLogger.d("saveProduct failed: $e")
            }
        }
    }

    /** The id of the style, category or brand the list shows; its list loads as it is set. */
    val currentId = MutableLiveData<Long>()
    /** The tag, brand or style the list shows, for its title. */
    val kTags = MutableLiveData<ListTitle>()
    val kBrands = MutableLiveData<ListTitle>()
    val kStyles = MutableLiveData<ListTitle>()

    private var listJob: Job? = null

    /** Shows the products of the style, category or brand [id] (through [currentId]). */
    fun loadProductListByCategory(id: Long) {
        currentId.value = id
    }

    /** Shows the products found by the tag [tag], page by page. */
    fun loadProductListByTag(tag: String) {
        kTags.value = ListTitle(tag)
        showPages({ SearchProductsDataPagingSource(api, SearchProductQuery(tag)) }) { product, saved ->
            product.toUserProductDisplay().apply { if (no in saved) isSaved = true }
        }
    }

    /**
     * Shows the products of [listType] ("styles", "categories", "brands", "tags") [id], page by
     * page, and names a brand or style list after its brand or style.
     */
    fun reloadProductList(id: Long, listType: String) {
        showPages({ ProductListDataPagingSource(api, id, listType, null) }) { product, saved ->
            product.toUserProductDisplay(product.no in saved)
        }
        viewModelScope.launch {
            try {
                when (listType) {
                    "brands" -> api.getBrandsForFilter().data.firstOrNull { it.id.toLong() == id }
                        ?.let { kBrands.value = ListTitle(it.name) }
                    "styles" -> productService?.getProductStyles()?.data?.firstOrNull { it.id.toLong() == id }
                        ?.let { kStyles.value = ListTitle(it.styleName) }
                }
            } catch (e: Exception) {
                AppLogger.d("list title load failed: $e")
            }
        }
    }

    /** Replaces the shown pages with those of [source], each product made a display row by [toDisplay]. */
    private fun <T : Any> showPages(source: () -> PagingSource<Int, T>, toDisplay: (T, Set<Long>) -> UserProductDisplay) {
        listJob?.cancel()
        listJob = viewModelScope.launch {
            // ProductListDataPagingSource steps loadSize / 12 pages a load, so every load is one page of 12.
            Pager(PagingConfig(pageSize = LIST_PAGE_SIZE, initialLoadSize = LIST_PAGE_SIZE)) { source() }.flow
                .map { page ->
                    val saved = accountCache.getSavedProductIds().orEmpty().toSet()
                    page.map { toDisplay(it, saved) }
                }
                .cachedIn(viewModelScope)
                .collect { pagingData.value = it }
        }
    }

    /** The title of a list: the name of its tag, brand or style. */
    data class ListTitle(val name: String)

    companion object {
        const val PAGE_SIZE = 10
        private const val LIST_PAGE_SIZE = 12
    }
}
