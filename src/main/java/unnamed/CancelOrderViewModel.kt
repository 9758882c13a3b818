package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Reason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Cancelling an order by its buyer or its seller, with one of the reasons the server offers. */
class CancelOrderViewModel(val orderRepository: OrderRepository) : BaseViewModel() {

    val reasons = MutableLiveData<List<Reason>>()

    /** True while the reasons load. */
    val isLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> get() = isLoading

    val orderId = MutableLiveData<Long>()

    /** The sheet's header title, when it is not the layout's own. */
    val status = MutableLiveData<String?>()

    val isSubmitting = MutableLiveData(false)

    /** What to tell the user in an alert; cleared once shown. */
    val message = MutableLiveData<String?>()

    val selectedReason = MutableLiveData<Reason?>()

    /** Set once the order is cancelled: the sheet hands the cancel to the screen under it and closes. */
    val canceled = MutableLiveData<Boolean?>()

    private var isBuyer = true

    /** Loads the reasons of the buyer's side ([isFromDetails]) or the seller's. */
    suspend fun getCancelReasons(isFromDetails: Boolean) {
        isBuyer = isFromDetails
        GetCancelOrderReasonsCoroutine(this, isFromDetails).run()
    }

    /** Marks [reason] as the chosen one. */
    fun selectReason(reason: Reason) {
        reasons.value = reasons.value?.map { it.copy(isSelected = it.id == reason.id) }
        selectedReason.value = reason
    }

    /** Cancels the order with the chosen reason: [canceled] once done, else the server's [message]. */
    fun cancelOrder() {
        val orderNo = orderId.value ?: return
        val reason = selectedReason.value ?: return
        isSubmitting.value = true
        viewModelScope.launch {
            val result = apiResult(Dispatchers.IO, CancelOrderLambda(orderNo, isBuyer, reason.id, orderRepository))
            // The loading overlay goes first: a cancelled order closes the sheet and its observers.
            isSubmitting.value = false
            when (result) {
                is ApiOutcome.Success -> canceled.value = true
                is ApiOutcome.Failure -> message.value = result.message.orEmpty()
            }
        }
    }
}
