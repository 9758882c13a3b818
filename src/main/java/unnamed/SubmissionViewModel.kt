/*
 * Exposes state flows for applying to a payment provider. applyProvider runs in viewModelScope: it
 * raises dismissedState, submits the provider code through the repository, turns the outcome into
 * a SubmitResult on messageState, calls getPaymentProviderDetail with the same code, and then
 * lowers dismissedState. The public properties are the mutable flows themselves.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.payment.PaymentApplicationBody
import com.ralverex.popchillapp.data.models.payment.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SubmissionViewModel(val repository: WalletRepository) : BaseViewModel() {
    data class SubmitResult(val isSuccess: Boolean, val message: String?)

    val _resultState = MutableStateFlow<Provider?>(null)
    val resultState = _resultState

    private val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState

    private val _dismissedState = MutableStateFlow(false)
    val dismissedState = _dismissedState

    private val _messageState = MutableStateFlow<SubmitResult?>(null)
    val messageState = _messageState

    /** Applies for [provider]'s service; while it runs the screen shows it busy, and its outcome goes to messageState. */
    fun applyProvider(provider: Provider) {
        viewModelScope.launch {
            _dismissedState.value = true
            // Success takes the message from the response data and Failure takes its errorMessage.
            // Either can be null, because SubmitResult.message is nullable.
            _messageState.value = when (val result = repository.submitPaymentApplication(PaymentApplicationBody(provider.code))) {
                is Result.Success -> SubmitResult(true, result.data.message)
                is Result.Failure -> SubmitResult(false, result.errorMessage)
            }
            // Called only after messageState holds this submission's outcome, within the same
            // coroutine.
            getPaymentProviderDetail(provider.code)
            // Cleared only after both calls above complete normally.
            _dismissedState.value = false
        }
    }

}
