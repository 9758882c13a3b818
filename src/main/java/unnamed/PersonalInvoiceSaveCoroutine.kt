/*
 * Saves a personal invoice setting from the form state and reflects the outcome in the view model.
 * A saved setting is applied and a Unit event is sent. Field errors for the mobile barcode and
 * personal email keys go into state next to those fields, and the remaining errors are posted
 * separately. A failed call resets the submit button and posts the error.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult
import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting
import kotlinx.coroutines.flow.update

internal suspend fun PersonalInvoiceViewModel.PersonalInvoiceSaveCoroutine(formState: InvoiceFormState) {
    when (
        val result = unnamed.SavePersonalSettingSuspend(
            formState.settingKey,
            formState.settingValue,
            formState.defaultFlag
        )
    ) {
        is ApiOutcome.Success -> {
            when (val invoiceResult = result.value) {
                is InvoiceSaveResult.Saved -> {
                    applySetting(invoiceResult.response.setting as PersonalInvoiceSetting)
                    // trySend does not suspend, and its result is ignored.
                    events.trySend(Unit)
                }
                is InvoiceSaveResult.FieldErrors -> {
                    // The submit button returns to DISABLED for a blank setting value and to
                    // DEFAULT otherwise, so a non-blank form can be submitted again.
                    state.update {
                        it.copy(
                            mobileBarcodeError = firstHeaderValue("mobile_barcode", invoiceResult.errors),
                            personalEmailError = firstHeaderValue("personal_email", invoiceResult.errors),
                            submitButtonState = if (it.settingValue.isBlank()) {
                                ButtonState.DISABLED
                            } else {
                                ButtonState.DEFAULT
                            }
                        )
                    }
                    // Errors under keys other than the two shown inline are handed to
                    // postFirstValueExcluding.
                    postFirstValueExcluding(invoiceResult.errors, setOf("mobile_barcode", "personal_email"))
                }
            }
        }
        is ApiOutcome.Failure -> {
            state.update {
                it.copy(
                    submitButtonState = if (it.settingValue.isBlank()) {
                        ButtonState.DISABLED
                    } else {
                        ButtonState.DEFAULT
                    }
                )
            }
            // fromFallbackApi is passed along with the error.
            postErrorMessage(result.error, result.fromFallbackApi)
        }
    }
}
