/*
 * Saves the company invoice details from the UI state and applies the outcome to the view model's
 * state. On success the returned setting is applied and a Unit event is posted. On field errors
 * the per-field messages are written into the state and any leftover messages are posted
 * separately. On failure only the button state is recomputed before the message is posted. State
 * changes use compare-and-set retry loops, so a concurrent change to _state is not overwritten.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.CompanyInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult

internal suspend fun CompanyInvoiceViewModel.saveCompanyInvoice(uiState: ProductUiState) {
        // Only the company title is trimmed before sending; tax id, email and address are sent as
        // entered.
        when (val result = repository.saveCompany(
            uiState.companyTitle.trim(),
            uiState.taxId,
            uiState.companyEmail,
            uiState.companyAddress
        )) {
            is ApiResult.Success -> when (val r = result.data) {
                is InvoiceSaveResult.Saved -> {
                    applyCompanySetting(r.response.setting as CompanyInvoiceSetting)
                    _events.post(Unit)
                }
                is InvoiceSaveResult.FieldErrors -> {
                    val errors = r.errors
                    // Retries until compareAndSet succeeds and recomputes from the latest value
                    // each time, so concurrent updates are not lost.
                    while (true) {
                        val current = _state.value
                        val withErrors = current.copy(
                            companyTitleError = firstHeaderValue("company_title", errors),
                            taxIdError = firstHeaderValue("tax_id", errors),
                            companyEmailError = firstHeaderValue("company_email", errors)
                        )
                        // Saving is only possible once all required fields are filled in
                        val buttonState = if (withErrors.companyTitle.isNotBlank() &&
                            withErrors.taxId.isNotEmpty() &&
                            withErrors.companyEmail.isNotBlank()
                        ) ButtonState.DEFAULT else ButtonState.DISABLED
                        // The button follows the field contents, not the errors. A blank email,
                        // for example, disables it even when no email error came back.
                        if (_state.compareAndSet(current, withErrors.copy(buttonState = buttonState))) break
                    }
                    // Errors under keys other than the three field keys have no field to show
                    // them, so they are reported here.
                    postFirstValueExcluding(errors, setOf("company_title", "tax_id", "company_email"))
                }
            }
            is ApiResult.Failure -> {
                // Same retry loop, restoring only the button state from the current fields;
                // existing field errors stay untouched.
                while (true) {
                    val current = _state.value
                    val buttonState = if (current.companyTitle.isNotBlank() &&
                        current.taxId.isNotEmpty() &&
                        current.companyEmail.isNotBlank()
                    ) ButtonState.DEFAULT else ButtonState.DISABLED
                    if (_state.compareAndSet(current, current.copy(buttonState = buttonState))) break
                }
                postErrorMessage(result.code, result.message)
            }
        }
    }
