package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import kotlinx.coroutines.launch

/**
 * The scored products (the video feed): the products the backend ranks by their score, page by
 * page, after the product the feed was opened at.
 */
class ScoredProductsViewModel(
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository
) : BaseViewModel() {
    val scoredProducts = MutableLiveData<List<ScoredProduct>>(emptyList())
    val isLoading = MutableLiveData(false)
    /** Whether the last page loaded was full, so that another may follow. */
    val hasMore = MutableLiveData(true)
    /** Set to true by a pull to refresh. */
    val swipe = MutableLiveData(false)
    /** Whether the feed has nothing to show. */
    val listState: LiveData<Boolean> = scoredProducts.map { it.isEmpty() }
    val currentPosition = MutableLiveData<Int>()
    /** The outcome of the last call, for its error to be shown. */
    val dataState = MutableLiveData<ApiOutcome<*>>()
    val scrollToTop = MutableLiveData(false)
    private var page = 0

    /** Loads the first page again, after [refresh] when given; a pull to refresh ([swipe]) goes back to the top. */
    fun fetchData(swipe: Boolean, refresh: ScoredProduct?) {
        page = 0
        load(false, refresh, swipe)
    }

    /** Adds the next page ([append]) or loads the first again, unless a load is running. */
    fun loadMore(append: Boolean, refresh: ScoredProduct?) {
        if (isLoading.value != true) {
            if (!append) page = 0
            load(append, refresh, false)
        }
    }

    private fun load(append: Boolean, refresh: ScoredProduct?, swiped: Boolean) {
        isLoading.value = true
        viewModelScope.launch {
            val outcome = homeRepository.getScoredProducts(page + 1, PAGE_SIZE)
            // The products already shown stay, and a product comes once.
            val shown = if (append) scoredProducts.value.orEmpty() else listOfNotNull(refresh)
            if (outcome is ApiOutcome.Success) {
                page++
                scoredProducts.value = shown + outcome.data.filter { product -> shown.none { it.no == product.no } }
                hasMore.value = outcome.data.size >= PAGE_SIZE
                if (swiped) scrollToTop.value = true
            } else {
                if (scoredProducts.value.isNullOrEmpty()) scoredProducts.value = shown
            }
            dataState.value = outcome
            isLoading.value = false
            swipe.value = false
        }
    }

    /** Saves [product] for the signed-in user, or takes it out of the saved ones. */
    fun toggleLike(product: ScoredProduct) {
        viewModelScope.launch {
            val outcome = productRepository.saveProduct(product.no.toLong(), !product.isSaved)
            if (outcome is ApiOutcome.Success && outcome.data.code == 0) {
                scoredProducts.value = scoredProducts.value.orEmpty().map { if (it.no == product.no) it.copy(isSaved = !product.isSaved) else it }
            }
            dataState.value = outcome
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
