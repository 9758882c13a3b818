package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.paging.ProductListDataByUrlPagingSource
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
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

/**
 * The products of one list of the common product grid: a paged list loaded from an API path
 * ("getNewProducts", "v2/getRecommendHotdeals", ...), or the whole browsing history at once.
 */
class ProductListViewModel(
    private val api: ProductApi,
    private val accountCache: AccountCache,
    private val configCache: ConfigCache,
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
            viewModelScope.launch {
                Pager(PagingConfig(pageSize = PAGE_SIZE)) {
                    ProductListDataByUrlPagingSource(api, endpoint, PAGE_SIZE, configCache)
                }.flow
                    .map { page ->
                        val saved = accountCache.getSavedProductIds().orEmpty()
                        page.map { it.toUserProductDisplay(it.no in saved) }
                    }
                    .cachedIn(viewModelScope)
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

    companion object {
        const val PAGE_SIZE = 10
    }
}
