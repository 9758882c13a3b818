package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import kotlinx.coroutines.flow.MutableStateFlow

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
}
