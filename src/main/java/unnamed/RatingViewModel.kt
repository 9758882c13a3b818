package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.order.details.Product
import com.ralverex.popchillapp.data.models.order.details.RatingInfo
import com.ralverex.popchillapp.data.models.order.details.RatingOrderResponse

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
    val ratingOrder = MutableLiveData<RatingOrderResponse>()
    val product = MutableLiveData<Product>()
    val isLoading3 = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)

    val ratingInfo = MutableLiveData<RatingInfo>()
}
