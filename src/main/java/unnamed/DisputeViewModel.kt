package unnamed

import androidx.lifecycle.MutableLiveData as MutableLiveValue
import com.ralverex.popchillapp.data.models.Reason
import com.ralverex.popchillapp.data.models.order.dispute.DisputeDetails

class DisputeViewModel(
    val disputeRepository: OrderRepository
) : ErrorHandlerViewModel() {

    val isEnabled = MutableLiveValue(true)

    val reasons = MutableLiveValue<List<Reason>>()

    val selectedReason = MutableLiveValue<Reason>()
    val reasonText = MutableLiveValue<String>()

    val isSubmitting = MutableLiveValue<Boolean>()

    val status = MutableLiveValue(ButtonState.DISABLED)

    val isSubmitted = MutableLiveValue(false)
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

    val disputeDetails = MutableLiveValue<DisputeDetails>()


}
