package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemittanceLoadContinuation(
    private val viewModel: RemittanceViewModel,
) {
    suspend fun run() {
        val walletRepository = viewModel.walletRepository
        // The fetch runs on IO. Success replaces remittances, and failure goes to handleError with
        // no update. Either way the loading flag is lowered.
        when (val result = withContext(Dispatchers.IO) { walletRepository.getMyRemittance() }) {
            is ApiOutcome.Success -> viewModel.remittances.value = result.data
            is ApiOutcome.Failure -> viewModel.handleError(result.error)
        }
        viewModel.isLoading.value = false
    }
}
