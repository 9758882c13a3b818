/*
 * Saves the chosen organization as the donation invoice setting on the IO dispatcher and maps the
 * result onto the view model's UI state and events. A saved result selects the returned setting
 * and signals success. Field errors show the organization error, restore the save button, then
 * post one remaining error. A failure only restores the button and posts the error message. Each
 * state change is a read, copy and compare-and-set loop, so a concurrent write to the state is not
 * lost.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult

import kotlinx.coroutines.Dispatchers

internal class DonationInvoiceSaveCoroutine(
    private val viewModel: DonationViewModel,
    private val organization: DonationOrganization,
    private val state: DonationInvoiceUiState,
) {
    suspend fun save() {
        val _uiState = viewModel._uiState
        when (val result = apiResult(Dispatchers.IO, SaveDonationSettingCoroutine(viewModel.repository, organization.id, state.setAsDefault, null))) {
            is ApiOutcome.Success ->
                when (val saveResult = result.value) {
                    is InvoiceSaveResult.Saved -> {
                        // The cast throws ClassCastException if the returned setting is of another
                        // type.
                        viewModel.selectOrganization(saveResult.response.setting as DonationInvoiceSetting)
                        // trySend returns at once and does not suspend the save coroutine.
                        viewModel.saveSuccessEvent.trySend(Unit)
                    }

                    is InvoiceSaveResult.FieldErrors -> {
                        // Retries until no other writer changed the state between the read and the
                        // compare-and-set.
                        while (true) {
                            val current = _uiState.value
                            if (_uiState.compareAndSet(current, current.copy(
                                    organizationError = firstHeaderValue("donate_organization_id", saveResult.errors),
                                    saveButtonStatus = ButtonState.DEFAULT,
                                ))
                            ) {
                                break
                            }
                        }

                        // Excludes the organization key, which is already shown on its field, and
                        // posts the first message from the remaining keys.
                        postFirstValueExcluding(viewModel, saveResult.errors, setOf("donate_organization_id"))
                    }
                }
            is ApiOutcome.Failure -> {
                // Only the button state is reset here; field errors are left as they were.
                while (true) {
                    val current = _uiState.value
                    if (_uiState.compareAndSet(current, current.copy(saveButtonStatus = ButtonState.DEFAULT))) {
                        break
                    }
                }

                postErrorMessage(viewModel, result.errorType, result.message)
            }
        }
    }
}
