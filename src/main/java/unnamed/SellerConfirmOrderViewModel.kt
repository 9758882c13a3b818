package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.order.confirm.ConfirmOrderBody
import com.ralverex.popchillapp.data.models.order.confirm.Sender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The seller's confirmation of the order of the screen's "orderNo" argument: the sender's phone and
 * address, each checked when its field loses focus, and the confirmation that moves the order on.
 */
class SellerConfirmOrderViewModel(
    private val repository: OrderRepository,
    private val savedStateHandle: SavedStateHandle,
) : ErrorHandlerViewModel() {

    /** The order, once the seller's side of it has loaded. */
    val orderId = MutableLiveData<Long?>()

    /** The country code of the phone number. */
    val countryCode = MutableLiveData<String>()

    val phone = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val phoneError = MutableLiveData<Boolean?>()
    val phoneErrorMessage = MutableLiveData<String?>()
    val addressError = MutableLiveData<Boolean?>()
    val addressErrorMessage = MutableLiveData<String?>()
    val cityError = MutableLiveData<Boolean?>()
    val cityFocus = MutableLiveData<Boolean?>()

    /** The logistics option tapped, and the one chosen. */
    val selectLogistics = MutableLiveData<String?>()
    val logistics = MutableLiveData<String?>()

    /** True when the package's picture is to be taken. */
    val cover = MutableLiveData<Boolean?>()

    /** The help page asked for through the shipping hint, and true once the seller asks to chat with the buyer. */
    val url = MutableLiveData<String?>()
    val chatRequested = MutableLiveData(false)

    suspend fun getOrder() {
        val orderNo = savedStateHandle.get<Long>("orderNo") ?: return
        when (val result = repository.callGetOrderDetails(orderNo, false)) {
            is ApiOutcome.Success -> orderId.value = orderNo
            is ApiOutcome.Failure -> handleError(result.errorType, result.message)
        }
    }

    fun onLogisticsSelected(choice: String) {
        logistics.value = choice
    }

    fun onShippingHintClick() {
        url.value = "https://sites.google.com/marketplace.example/support/seller-ship"
    }

    fun onChatHintClick() {
        chatRequested.value = true
    }

    fun checkPhoneError() = check(phone, phoneError, phoneErrorMessage, "Enter the sender's phone number")

    fun checkAddressError() = check(address, addressError, addressErrorMessage, "Enter the sender's address")

    fun checkCityError() {
        cityError.value = city.value.isNullOrBlank()
    }

    private fun check(field: MutableLiveData<String?>, error: MutableLiveData<Boolean?>, message: MutableLiveData<String?>, text: String) {
        error.value = field.value.isNullOrBlank()
        message.value = if (error.value == true) text else null
    }

    /** Confirms the order as sent from the given phone, once every field is filled. */
    fun confirmOrder() {
        val orderNo = orderId.value ?: return
        checkPhoneError(); checkAddressError(); checkCityError()
        if (phoneError.value == true || addressError.value == true || cityError.value == true) return
        viewModelScope.launch {
            val result = apiResult(Dispatchers.IO) {
                val sessionId = repository.handler.getAccountAll()?.sessionId ?: -1
                val response = repository.service.confirmOrder(ConfirmOrderBody(orderNo, Sender(null, phone.value), sessionId))
                if (response.code == 0) ApiOutcome.Success(response.data) else ApiOutcome.Failure(ErrorType.MessageError, response.message)
            }
            if (result is ApiOutcome.Failure) handleError(result.errorType, result.message)
        }
    }
}
