package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.data.models.paging.CouponApplicableProductsDataPagingSource
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import com.ralverex.popchillapp.data.models.search.product.Filter
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AccountCache
import unnamed.AppLogger
import unnamed.BaseViewModel
import unnamed.ProductApi

/**
 * The products a coupon applies to (CouponApplicableProductsFragment): the coupon's scope
 * ("all", "seller", "product") and item id pick the list, narrowed by the filter chosen on the
 * filter sheet, page by page.
 */
class ProductListViewModel(
    private val api: ProductApi,
    private val accountCache: AccountCache,
) : BaseViewModel() {

    /** The filter the list is narrowed by; the chips light from it. */
    val selectedFilter = MutableLiveData<Filter>()
    /** Whether the filter narrows the list at all. */
    val filterState = MutableLiveData(false)
    /** Set when a new list starts, so the screen goes back to its top. */
    val productsLoaded = MutableLiveData<Unit>()
    /** The product whose saved state the server did not take; the rows are redrawn. */
    val savedState = MutableLiveData<Long>()
    /** True from a new list's start until its first pages arrive. */
    val loading = MutableLiveData(false)
    /** Set when the list should load again as it is (the screen came back to the same coupon). */
    val viewState = MutableLiveData<Unit>()

    val pagingFlow = MutableStateFlow<PagingData<UserProductDisplay>?>(null)

    private var listKey: Pair<String, String>? = null
    private var listJob: Job? = null

    fun isLoggedIn(): Boolean = accountCache.isLoggedIn()

    /**
     * Shows the products of the coupon [sourceId] of scope [source]; the same coupon again reloads.
     * [sourceIndex] is the coupon's place in the list it was opened from, which the list does not need.
     */
    fun init(source: String, sourceId: String, @Suppress("UNUSED_PARAMETER") sourceIndex: Int) {
        if (listKey == source to sourceId) {
            viewState.value = Unit
            return
        }
        applyFilter(Filter(), source, sourceId)
    }

    /** Narrows the coupon's list by [filter] (no filter when null) and loads it from its first page. */
    fun applyFilter(filter: Filter?, source: String, sourceId: String) {
        val applied = filter ?: Filter()
        listKey = source to sourceId
        selectedFilter.value = applied
        filterState.value = !applied.categories.isNullOrEmpty() || !applied.brands.isNullOrEmpty() ||
            !applied.sizes.isNullOrEmpty() || !applied.conditions.isNullOrEmpty() || !applied.hasCoupon.isNullOrEmpty() ||
            !applied.region.isNullOrEmpty() || applied.priceRange != null
        val query = SearchProductQuery(
            queryText = "",
            maxPrice = applied.priceRange?.second?.toInt() ?: -1,
            minPrice = applied.priceRange?.first?.toInt() ?: -1,
            categoryIds = applied.categories?.joinToString(","),
            sizeIds = applied.sizes?.joinToString(","),
            conditionIds = applied.conditions?.joinToString(","),
            brands = applied.brands?.joinToString(","),
            hasCoupon = applied.hasCoupon?.firstOrNull(),
            availabilityRegion = applied.region?.joinToString(","),
        )
        loading.value = true
        productsLoaded.value = Unit
        listJob?.cancel()
        listJob = viewModelScope.launch {
            // The paging source steps loadSize / 12 pages a load, so every load is one page of 12.
            Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                CouponApplicableProductsDataPagingSource(api, source, sourceId, query)
            }.flow
                .map { page ->
                    val saved = accountCache.getSavedProductIds().orEmpty().toSet()
                    page.map { it.toUserProductDisplay(it.no in saved) }
                }
                .cachedIn(viewModelScope)
                .collect {
                    pagingFlow.value = it
                    loading.value = false
                }
        }
    }

    /** Sends the product's saved state to the server; a refused change is undone on the row. */
    fun updateFavorite(product: UserProductDisplay) {
        val saved = product.isSaved == true
        viewModelScope.launch {
            val done = try {
                api.saveProduct(SaveProductBody(product.no, saved)).code == 0
            } catch (e: Exception) {
                AppLogger.d("saveProduct failed: $e")
                false
            }
            if (done) {
                if (saved) accountCache.addSavedProduct(product.no) else accountCache.removeSavedProduct(product.no)
            } else {
                product.isSaved = !saved
                savedState.value = product.no
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 12
    }
}
