package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The collection list's view model: loads the collection that the screen's collectionId argument
 * names, its title and its products.
 */
class ProductList2ViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val productRepository: ProductRepository,
) : BaseViewModel() {
    val locale = MutableLiveData<String>()
    val eventTitle = MutableLiveData<String?>()
    val products = MutableLiveData<List<UserProductDisplay>>()
    /** The products as they load: null until the first answer. */
    val eventProducts = MutableStateFlow<List<UserProductDisplay>?>(null)
    /** The server's refusal, shown as a snackbar. */
    val errorMessage = MutableLiveData<String>()
    val toast = MutableLiveData<String>()
    /** Set when the collection is gone or closed; nothing sets it here (see EventStatus). */
    val eventStatus = MutableLiveData<EventStatus>()

    suspend fun loadEvent(locale: String) {
        val collectionId = savedStateHandle.get<String>("collectionId").orEmpty()
        when (val outcome = productRepository.getEventProducts(collectionId, locale)) {
            is ApiOutcome.Success -> {
                val event = outcome.data.data
                if (outcome.data.code != 0 || event == null) {
                    errorMessage.value = outcome.data.message
                } else {
                    eventTitle.value = event.title
                    val shown = event.products.map { it.toUserProductDisplay() }
                    products.value = shown
                    eventProducts.value = shown
                }
            }
            is ApiOutcome.Failure -> handleError(outcome.error, outcome.errorMessage)
        }
    }

    // The latest sale list (LatestSaleProductsFragment).

    /** The latest sold products' pages: null until [fetchProducts] runs. */
    val pagingDataFlow = MutableStateFlow<PagingData<UserProductDisplay>?>(null)
    val isLoading = MutableLiveData<Boolean>()
    /** Set by the screen after each finished refresh: true when no product loaded. */
    val isEmpty = MutableLiveData<Boolean>()
    /** Numbers of products saved or unsaved on this list, for the rows to follow. */
    val savedProductId = MutableLiveData<Long?>()
    val unsavedProductId = MutableLiveData<Long?>()
    /** The loaded products in list order, with the play state of their videos. */
    val product2s = ArrayList<ProductPlayState>()

    /** Loads the latest sold products page by page into [pagingDataFlow], rows in [product2s]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProducts() {
        val source = PagingSourceFactory2(productRepository, 0) as () -> PagingSource<Int, UserProduct>
        Pager(PagingConfig(pageSize = 20)) { source() }.flow
            .map { page ->
                // A new generation starts the list over; its pages then map in list order.
                product2s.clear()
                page.map { product -> product.toUserProductDisplay().also { product2s.add(ProductPlayState(it)) } }
            }
            .cachedIn(viewModelScope)
            .collect { pagingDataFlow.value = it }
    }

    /** Logs the impression of the product shown at [position] of the list [context]. */
    fun logItemsShown(position: Int, context: ItemListContext) {
        product2s.getOrNull(position)?.let { ListImpressionLogger.logListImpression(context, position, it.product.no) }
    }

    /** A page load's failure, as the screen's error handling shows it. */
    fun handleApiError(errorType: ErrorType, message: String?) = handleError(errorType, message)
}
