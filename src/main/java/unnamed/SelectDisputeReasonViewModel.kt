package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.Reason

/** The refund reasons a buyer picks from before sending the evidence of a dispute. */
class SelectDisputeReasonViewModel(private val repository: OrderRepository) : ErrorHandlerViewModel() {

    val requestType = MutableLiveData<Boolean>()

    val reasons = MutableLiveData<List<Reason>>()

    /** The id of the reason picked, once the user picks one. */
    val disputeReasonSelected = MutableLiveData<Long?>()

    /** Loads the refund reasons into [reasons]. */
    suspend fun getDisputeReason() {
        when (val result = repository.getRefundReasons()) {
            is Result.Success -> reasons.value = result.data
            is Result.Failure -> handleError(result.error, result.message)
        }
    }

    fun selectReason(reason: Reason) {
        disputeReasonSelected.value = reason.id.toLong()
    }
}
