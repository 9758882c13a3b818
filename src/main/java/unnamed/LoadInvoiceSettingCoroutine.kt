/*
 * Fetches the personal invoice setting on the IO dispatcher and applies it, or hands the failure
 * to onDefault.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting
import kotlinx.coroutines.Dispatchers

internal suspend fun PersonalInvoiceViewModel.loadPersonalInvoiceSetting() {
    val repo = repository
    val result = apiResult(Dispatchers.IO) {
        repo.invoiceSetting()
    }
    when (result) {
        is Result.Success -> applySetting(result.value.setting as PersonalInvoiceSetting)
        is Result.Failure -> onDefault(result.error, result.message)
    }
    // On either outcome, loading is then cleared by retrying compareAndSet until no concurrent
    // update intervenes.
    while (true) {
        val value = _uiState.value
        if (_uiState.compareAndSet(value, value.copy(loading = null))) break
    }
}
