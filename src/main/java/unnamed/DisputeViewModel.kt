package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.order.dispute.DisputeBody
import com.ralverex.popchillapp.data.models.order.dispute.DisputeDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Raising a dispute on the order of the screen's "orderNo" argument, and reading a raised one
 * ([loadDetails]).
 */
class DisputeViewModel(
    val disputeRepository: OrderRepository,
    private val savedStateHandle: SavedStateHandle,
) : ErrorHandlerViewModel() {

    val isEnabled = MutableLiveData(true)

    val reasons = MutableLiveData<List<Reason>>()

    val selectedReason = MutableLiveData<Reason?>()
    val reasonText = MutableLiveData<String?>()

    val isSubmitting = MutableLiveData<Boolean?>()

    val status = MutableLiveData(ButtonState.DISABLED)

    val isSubmitted = MutableLiveData(false)

    /** The server's answer when it refuses the dispute, for a toast. */
    val disputeError = MutableLiveData<String?>()

    private val isReasonSelected =
        LiveDataCombiners.combineWith(
          selectedReason, reasonText) { selectedReason, text ->
            selectedReason != null && (selectedReason.id != 1 || !text.isNullOrEmpty())
        }

    /**
     * An unset isSubmitting (null) keeps this false; only an explicit false allows submitting.
     */
    val canSubmit = LiveDataCombiners.combineWith(
      isReasonSelected, isSubmitting) { validated, submitted ->
        validated == true && submitted == false
    }

    val disputeDetails = MutableLiveData<DisputeDetails>()

    init {
        // The reasons load first; their end clears isSubmitting, which lets a dispute be sent.
        viewModelScope.launch(block = RefundReasonsFetchJob())
    }

    /** Sends the dispute with the selected reason and the text, when [canSubmit] allows it. */
    fun onSubmitBtnClicked() {
        val reason = selectedReason.value ?: return
        if (canSubmit.value != true) return
        val orderNo = savedStateHandle.get<Long>("orderNo") ?: return
        isSubmitting.value = true
        viewModelScope.launch {
            val sessionId = disputeRepository.handler.getAccountAll()?.sessionId ?: -1
            val body = DisputeBody(orderNo, reason.id, reasonText.value.orEmpty(), sessionId)
            when (val result = apiResult(Dispatchers.IO) {
                val response = disputeRepository.service.disputeOrder(body)
                if (response.code == 0) ApiOutcome.Success(response.data) else ApiOutcome.Failure(ErrorType.MessageError, response.message)
            }) {
                is ApiOutcome.Success -> isSubmitted.value = true
                is ApiOutcome.Failure -> {
                    if (result.errorType == ErrorType.MessageError) disputeError.value = result.message else handleError(result.errorType, result.message)
                }
            }
            isSubmitting.value = false
        }
    }

    /** Clears a finished submission so that it is not acted on again. */
    fun resetSubmissionState() {
        isSubmitted.value = false
    }

    /** Loads the dispute of order [orderId] as its buyer ([isBuyer]) or its seller sees it. */
    suspend fun loadDetails(orderId: Long, isBuyer: Boolean) = GetDisputeDetailsCoroutine(this, orderId, isBuyer)()
}
