package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One bargain on a product (BargainRecordFragment): its record as the server keeps it (the
 * product, the offer range, the offers so far and what the user may do), the user's new offers and
 * the acceptance of the other side's latest offer.
 */
class BargainRecordComposeViewModel(val repository: BargainRepository) : BaseViewModel() {

    private val recordState = MutableStateFlow<BargainRecord?>(null)
    val recordFlow: StateFlow<BargainRecord?> = recordState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /** The server's refusal or the error of the last call, shown until the next call. */
    private val messageState = MutableStateFlow<String?>(null)
    val messageFlow: StateFlow<String?> = messageState.asStateFlow()

    /** Set once the user accepted an offer: the bargain is closed at that offer's price. */
    private val acceptedState = MutableStateFlow(false)
    val acceptedFlow: StateFlow<Boolean> = acceptedState.asStateFlow()

    /** Opens the user's bargain on the product [productNo]: the open one, or a new one. */
    fun loadRecord(productNo: Long) {
        call { repository.createBargain(productNo) }
    }

    /** Offers [price] in the bargain shown. */
    fun sendOffer(price: Int) {
        val record = recordState.value ?: return
        call { repository.createBargainItem(record.id, price) }
    }

    /** Accepts the offer [itemId] of the bargain shown. */
    fun acceptOffer(itemId: Int) {
        val record = recordState.value ?: return
        viewModelScope.launch {
            loadingState.value = true
            messageState.value = null
            when (val result = repository.acceptBargain(record.id, itemId)) {
                is ApiOutcome.Success -> acceptedState.value = true
                is ApiOutcome.Failure -> fail(result)
            }
            loadingState.value = false
        }
    }

    private fun call(request: suspend () -> Result<BargainRecord?>) {
        viewModelScope.launch {
            loadingState.value = true
            messageState.value = null
            when (val result = request()) {
                is ApiOutcome.Success -> recordState.value = result.data
                is ApiOutcome.Failure -> fail(result)
            }
            loadingState.value = false
        }
    }

    private fun fail(result: ApiOutcome.Failure) {
        messageState.value = result.errorMessage
        handleError(result.errorType, result.errorMessage)
    }
}
