/*
 * Sends the chosen invoice setting to the matching verify endpoint: personal, company or donation.
 * It maps the reply to an ApiOutcome, returning field validation errors as a Success holding
 * FieldErrors rather than as a Failure.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceVerifyResult
import com.ralverex.popchillapp.data.models.invoice.toInvoiceDefaultFlag

class VerifyInvoiceAction(
    private val selection: InvoiceSelection,
    private val repository: InvoiceRepository,
) {
    suspend operator fun invoke(): ApiOutcome<InvoiceVerifyResult> {
        val setAsDefaultStr = selection.setAsDefault.toInvoiceDefaultFlag()
        // The when has no else branch, so it covers exactly these three selection types; Company
        // sends its title as companyName.
        val response: ApiResultWithError = when (selection) {
            is InvoiceSelection.Personal -> repository.api.verifyPersonalInvoiceSetting(
                mobileBarcode = selection.mobileBarcode,
                email = selection.email,
                setAsDefault = setAsDefaultStr,
            )

            is InvoiceSelection.Company -> repository.api.verifyCompanyInvoiceSetting(
                companyName = selection.title,
                taxId = selection.taxId,
                email = selection.email,
                setAsDefault = setAsDefaultStr,
            )

            is InvoiceSelection.Donation -> repository.api.verifyDonateInvoiceSetting(
                organizationId = selection.organizationId,
                setAsDefault = setAsDefaultStr,
            )
        }
        val fieldErrors = response.errors
        return when {
            response.code == 0 -> ApiOutcome.Success(InvoiceVerifyResult.Verified)
            // Code 2 becomes FieldErrors only when errors is present. Code 2 with null errors,
            // like every other non-zero code, becomes a Failure with the server message.
            // Exceptions from the calls above are not caught here.
            response.code == 2 && fieldErrors != null -> ApiOutcome.Success(
                InvoiceVerifyResult.FieldErrors(fieldErrors)
            )

            else -> ApiOutcome.Failure(
                errorType = ErrorType.Api.NoError,
                errorMessage = response.message,
            )
        }
    }
}
