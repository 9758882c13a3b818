package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.order.details.Product
import com.ralverex.popchillapp.data.models.order.details.RatingInfo
import com.ralverex.popchillapp.data.models.order.details.RatingOrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingViewModel(
    val repository: OrderRepository,
    val dataStore: AuthSessionManager
) : BaseViewModel() {

    /**
     * The button starts disabled, and the loading and submitting flags start false.
     */
    val ratingButtonState = MutableLiveData(ButtonState.DISABLED)
    /**
     * These hold no initial value, so observers receive nothing until one is set.
     */
    val ratingOrder = MutableLiveData<Resource<RatingOrderResponse>>()
    val product = MutableLiveData<Product>()
    val isLoading3 = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)

    val ratingInfo = MutableLiveData<RatingInfo>()

    /** The sign-in store, under the name the screen reads. */
    val authRepository: AuthSessionManager get() = dataStore

    /** Set to true when the screen needs a signed-in user and there is none. */
    val loginRequired = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData(false)

    /** The order being rated, once [loadRatingOrderDetail] has been asked for it. */
    var orderNo: Long? = null
        private set

    /** Loads order [orderId] as its buyer sees it, to show the product being rated. */
    suspend fun loadRatingOrderDetail(orderId: Long) {
        orderNo = orderId
        when (val result = repository.callGetOrderDetails(orderId, isBuyer = true)) {
            is ApiOutcome.Success -> {
                product.value = result.data.products.firstOrNull()
                result.data.ratingInfo?.let { ratingInfo.value = it }
            }
            is ApiOutcome.Failure -> handleError(result.errorType, result.message)
        }
        isLoading.value = false
    }

    /** Sends [rating] (1 to 5) for the order; [ratingOrder] tells how it went. */
    fun submitRating(rating: Int) {
        val orderId = orderNo ?: return
        isSubmitting.value = true
        ratingOrder.value = Resource.Loading
        viewModelScope.launch {
            ratingOrder.value = when (val result = apiResult(Dispatchers.IO) { repository.buyerRateOrder(orderId, rating) as ApiOutcome<RatingOrderResponse> }) {
                is ApiOutcome.Success -> Resource.Success(result.data)
                is ApiOutcome.Failure -> Resource.Failure(result.errorType, result.message)
            }
            isSubmitting.value = false
        }
    }
}
