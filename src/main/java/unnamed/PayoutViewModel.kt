/*
 * Reads the payout id from saved state at construction. A positive id starts LoadPayoutDetailTask
 * in viewModelScope with the id as text. The detail and the loading flag are exposed as read-only
 * StateFlows.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.payment.PayoutDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PayoutViewModel constructor(
    val payoutRepository: WalletRepository,
    savedStateHandle: SavedStateHandle
) : ErrorHandlerViewModel() {
    val _payoutId = MutableStateFlow<PayoutDetail?>(null)
    val payoutIdState = _payoutId.asStateFlow()
    val _isLoading = MutableStateFlow(false)
    val loadingState = _isLoading.asStateFlow()

    init {
        // A missing "id" becomes 0 and falls to the log branch; id 42 launches the task with "42".
        val payoutId = savedStateHandle.get<Int>("id") ?: 0

        if (payoutId > 0) {
            val parsedId = payoutId.toString()
            viewModelScope.launch(block = LoadPayoutDetailTask(this, parsedId))
        } else {
            AppLogger3.d("Invalid payoutId: " + payoutId)
        }
    }

}
