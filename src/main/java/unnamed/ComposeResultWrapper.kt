package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.payment.Banner
import com.ralverex.popchillapp.data.models.payment.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The payment gateway's view model: the banner that asks for the identity form, the payment
 * providers with their states, whether the identity form is in (no KYC needed), and the messages
 * of a load that failed.
 */
class ComposeResultWrapper(private val repository: WalletRepository) : BaseViewModel() {
    val bannerFlow = MutableStateFlow<Banner?>(null)
    val itemsFlow = MutableStateFlow<List<Provider>>(emptyList())
    val enabledFlow = MutableStateFlow(false)
    val messages = MutableSharedFlow<String>()

    /** Loads the providers again; a failure keeps what shows and posts its message. */
    fun refreshProviders() {
        viewModelScope.launch {
            when (val result = repository.fetchPaymentStatus()) {
                is Result.Success -> {
                    bannerFlow.value = result.data.banner
                    itemsFlow.value = result.data.providers
                    enabledFlow.value = !result.data.needKyc
                }
                is Result.Failure -> result.errorMessage?.let { messages.emit(it) }
            }
        }
    }
}
