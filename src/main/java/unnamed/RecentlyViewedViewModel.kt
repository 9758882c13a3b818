/*
 * Keeps profile-entry UI state in a StateFlow and one-time events in a SharedFlow, and updates
 * both from coroutines in viewModelScope. Construction starts observers for account state and
 * saved products. reload runs the profile load as a single cancellable job. loadRecentlyViewed
 * fills the recent list from cached IDs, the product API and a cached fallback. Saved flags are
 * set on product copies, both while loading and in setSavedState, so list entries are replaced
 * rather than mutated.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.UserProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.net.Uri
import androidx.lifecycle.MutableLiveData

/**
 * Cache key under which the last fetched product list is stored and read back after a network
 * failure.
 */
private const val KEY_GET_HISTORY_PRODUCTS = "getHistoryProducts"

/**
 * ViewModel for recently viewed products.
 */
class RecentlyViewedViewModel(
    internal val accountRepository: AccountRepository2,
    private val productRepository: ProductRepository,
    private val localCache: ConfigCache,
    private val analyticsTracker: EventEmitter2,
) : ErrorHandlerViewModel() {

    // ===== State =====

    internal val uiState = MutableStateFlow(MyProfileEntryUiState())
    val composeState: StateFlow<MyProfileEntryUiState> = uiState.asStateFlow()

    // ===== One-time events =====

    private val eventFlow = MutableSharedFlow<MyProfileEntryEvent>()
    val oneTimeEvents: SharedFlow<MyProfileEntryEvent> = eventFlow.asSharedFlow()

    /**
     * The current profile load, kept so that a new reload can cancel it.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch { observeAccountState(this@RecentlyViewedViewModel) }
        viewModelScope.launch { observeSavedProducts(this@RecentlyViewedViewModel) }
    }

    // ===== Public API =====

    fun reload(isRefresh: Boolean, intentData: (() -> Unit)?) {
        // Cancelling first means only the newest load can still write its result.
        loadJob?.cancel()
        if (isRefresh) {
            uiState.update { it.copy(isFetchingRefresh = true) }
        }
        loadJob = viewModelScope.launch { loadProfileEntry(this@RecentlyViewedViewModel, intentData) }
    }

    /**
     * Loads recently viewed products from local cache and fetches full product details from API,
     * falling back to the cached response on network errors.
     */
    fun loadRecentlyViewed() {
        viewModelScope.launch {
            // The cached config is cast without a check. A null or empty list ends the load and
            // leaves the state as it is.
            @Suppress("UNCHECKED_CAST")
            val recentlyViewedProductIds = localCache.loadOnlineConfig() as List<GetProductsResponse>?
            if (recentlyViewedProductIds.isNullOrEmpty()) return@launch

            // Only the first ten cached entries are fetched, each by its productNo as a string.
            val rpIdList = recentlyViewedProductIds.take(10).map { it.productNo.toString() }
            if (rpIdList.isEmpty()) return@launch

            // A mutable copy lets matched IDs be removed below; null means no product is marked
            // saved.
            val savedIds = productRepository.options.getSavedProductIds()?.toMutableList()

            // On success the fetched list is cached and used. A failure other than a network error
            // ends silently. A network error falls back to the list stored under the same key, or
            // ends if nothing is stored.
            val fetchedData: List<UserProduct> = when (val result = productRepository.fetchProducts(rpIdList)) {
                is ApiOutcome.Success -> {
                    localCache.putObjectToConfig(KEY_GET_HISTORY_PRODUCTS, result.data)
                    result.data
                }
                is ApiOutcome.Failure -> {
                    if (result.error != GenericErrorType.NetworkError) return@launch

                    val cachedResponse = localCache.getString(KEY_GET_HISTORY_PRODUCTS)
                        ?: return@launch
                    GsonSerializer().fromJson(
                        cachedResponse,
                        object : TypeToken<List<UserProduct>>() {}.type,
                    )
                }
            }

            fetchedData.let { products ->
                val clonedFetchedProducts = mutableListOf<UserProduct>()
                for (fetchedProduct in products) {
                    // Each saved ID is used up on its first match: with savedIds [5] and fetched
                    // numbers [5, 5], only the first copy is marked saved.
                    val saved = savedIds?.contains(fetchedProduct.no) == true
                    if (saved) savedIds?.remove(fetchedProduct.no)
                    clonedFetchedProducts.add(
                        fetchedProduct.copy().apply { isSaved = saved },
                    )
                }
                uiState.update { it.copy(recentViewedProducts = clonedFetchedProducts) }
            }
        }
    }

    /** A product of mine deleted from my profile entry; its error text goes to [handleDeletionError]. */
    val productDeletedEvent = MutableLiveData<Long>()
    val handleDeletionError = MutableLiveData<String>()

    /** Uploads the picked picture as my avatar; the reloaded profile shows it. */
    fun onImageSelected(uri: Uri) {
        // A successful upload reloads without the refresh flag; a failure goes to handleError with
        // its error and message.
        viewModelScope.launch {
            when (val result = accountRepository.uploadAvatar(uri)) {
                is ApiOutcome.Success -> reload(false, null)
                is ApiOutcome.Failure -> handleError(result.error, result.message)
            }
        }
    }

    /** Logs a tap on my profile entry: [event] names the place, [value] what was tapped. */
    fun trackEvent(event: String, value: String?) = Analytics.logCustomSourceClick(event, value)

    fun setLoading(isLoading: Boolean) {
        uiState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Only the product with a matching number is replaced by a copy. The others keep their
     * instance, and if nothing matches the contents stay the same.
     */
    fun setSavedState(productNo: Long, saved: Boolean) {
        uiState.update { currentState ->
            val updatedProducts = currentState.recentViewedProducts.map { product ->
                if (product.no == productNo) {
                    product.copy().apply { isSaved = saved }
                } else {
                    product
                }
            }
            currentState.copy(recentViewedProducts = updatedProducts)
        }
    }
}
