package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.wallet.Remittance
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RemittanceViewModel(
    private val walletRepository: WalletRepository,
    config: ConfigCache
) : BaseViewModel() {

    val remittances = muc<Remittance>()

    private val _selectedRemittance = MutableStateFlow<Remittance?>(null)
    val selectedRemittance = _selectedRemittance.asStateFlow()
    val isLoading = muc(false)

    val hasError = muc(false)
    val isSuccess = muc(false)

    private var billingJob: Job? = null

    init {

        // Loads begin only when the session is logged in. Otherwise nothing is fetched and
        // isLoading is set to true.
        when (walletRepository.session.isLoggedIn()) {
            true -> {
                isLoading.i(false)
                viewModelScope.launch {
                    walletRepository.remittanceLoad(BaseRemittance())
                }
                // Only the billing load is tracked in billingJob, so it alone can be cancelled.
                // The remittance load runs untracked.
                billingJob?.cancel()
                billingJob = viewModelScope.launch {
                    walletRepository.billingInfoLoad()
                }

            }
            else -> isLoading.i(true)
        }
    }
}
