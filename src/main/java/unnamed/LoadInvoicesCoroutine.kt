package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Loads the user's invoice settings (each type, the default marked) into the management page's state. */
class LoadInvoicesCoroutine(private val viewModel: StateViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = apiResult(Dispatchers.IO) { ApiOutcome.Success(viewModel.source.invoiceApi.getInvoiceSettings().data.orEmpty()) }) {
            is ApiOutcome.Success -> viewModel._stateFlow.value = UiState2(result.data)
            is ApiOutcome.Failure -> viewModel.showError(result.error, result.message)
        }
    }
}
