/*
 * Loads remittance and billing data for a wallet screen once the session is logged in. Remittance
 * data goes to LiveData, and paged billing info goes to a StateFlow that starts as null. Both
 * loads are launched at init in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralverex.popchillapp.data.models.wallet.BillingInfoUiModel
import com.ralverex.popchillapp.data.models.wallet.Remittance
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RemittanceViewModel(
    val walletRepository: WalletRepository,
    config: ConfigCache
) : ErrorHandlerViewModel() {

    /**
     * Holds the loaded remittance, which is empty until the load finishes.
     */
    val remittances = MutableLiveData<Remittance>()

    /**
     * Null means billing pages have not arrived yet.
     */
    val selectedRemittance = MutableStateFlow<PagingData<BillingInfoUiModel>?>(null)
    val selectedRemittanceState = selectedRemittance.asStateFlow()

    val hasError = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)

    private var billingJob: Job? = null

    init {

        // Loads begin only when the session is logged in. Otherwise nothing is fetched and
        // isLoading is set to false.
        when (walletRepository.dispatcher.isLoggedIn()) {
            true -> {
                isLoading.value = true
                viewModelScope.launch {
                    RemittanceLoadContinuation(this@RemittanceViewModel).run()
                }
                // Cancels any earlier billing load before starting a new one, so only one billing
                // job is running.
                billingJob?.cancel()
                billingJob = viewModelScope.launch {
                    BillingInfoLoader(this@RemittanceViewModel).run()
                }

            }
            else -> isLoading.value = false
        }
    }
}
