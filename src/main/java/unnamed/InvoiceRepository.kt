/*
 * Reads and stores the user's invoice settings of three kinds, personal, company and donation,
 * through invoiceApi, running each request on Dispatchers.IO. Every response becomes either a
 * success or a failure that carries an error type and the server's message. getDefaultSelection
 * reads the settings list, picks the default type and fetches that type's own setting to build an
 * InvoiceSelection. The donation path also checks the organization list. Verify and save calls
 * send a selection with a 1 or 0 default flag, and report server field errors (code 2) as a
 * success value so a form can show them.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.invoice.CompanyInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationInvoiceSetting
import com.ralverex.popchillapp.data.models.invoice.DonationOrganization
import com.ralverex.popchillapp.data.models.invoice.InvoiceSaveResult
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingResponse
import com.ralverex.popchillapp.data.models.invoice.InvoiceSettingSummary
import com.ralverex.popchillapp.data.models.invoice.InvoiceType
import com.ralverex.popchillapp.data.models.invoice.InvoiceVerifyResult
import com.ralverex.popchillapp.data.models.invoice.PersonalInvoiceSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps API results to `Result<T>` with ErrorType classification.
 */
class InvoiceRepository(val invoiceApi: InvoiceSettingsApi) {
    /** The invoice chosen at checkout for each order created in this run, by order number. */
    val orderInvoices = java.util.concurrent.ConcurrentHashMap<Long, InvoiceSelection>()

    /**
     * Replaces any earlier selection stored under the same order number; the concurrent map lets
     * callers on different threads write without extra locking.
     */
    fun setInvoiceSingle(orderNo: Long, selection: InvoiceSelection) {
        orderInvoices[orderNo] = selection
    }

    /**
     * Makes two requests, or three for donation: the settings list, then the chosen type's own
     * setting. A failed request ends the call, passing on that request's error and message
     * unchanged. The selection it builds always has setAsDefault false.
     */
    suspend fun getDefaultSelection(): Result<InvoiceSelection> {
        // Decide which type by fetching the list and picking the active default
        val types = when (val result = withContext(Dispatchers.IO) {
            mapApiResult<List<InvoiceSettingSummary>>(invoiceApi.getInvoiceSettings())
        }) {
            is Result.Failure -> return Result.Failure(result.error, result.message)
            is Result.Success -> result.data
        }
        // If several summaries are flagged default, the first in list order wins. If none is, the
        // result is a failure whose message reads "incomplete default invoice: no default type".
        val def = types.firstOrNull { it.isDefault }?.type
            ?: return incompleteDefault("no default type")

        return when (def) {
            InvoiceType.PERSONAL -> {
                when (val res = withContext(Dispatchers.IO) {
                    mapApiResult<InvoiceSettingResponse<PersonalInvoiceSetting>>(invoiceApi.getPersonalInvoiceSetting())
                }) {
                    is Result.Failure -> Result.Failure(res.error, res.message)
                    is Result.Success -> {
                        val setting = res.data.setting
                        // A missing mobile barcode becomes an empty string, while the email is
                        // passed on as it is.
                        Result.Success(InvoiceSelection.Personal(setting.mobileBarcode.orEmpty(), setting.personalEmail, false))
                    }
                }
            }
            InvoiceType.COMPANY -> {
                when (val res = withContext(Dispatchers.IO) {
                    mapApiResult<InvoiceSettingResponse<CompanyInvoiceSetting>>(invoiceApi.getCompanyInvoiceSetting())
                }) {
                    is Result.Failure -> Result.Failure(res.error, res.message)
                    is Result.Success -> {
                        val setting = res.data.setting
                        // Unlike the personal case, a missing company title or tax ID fails the
                        // whole lookup with "missing fields" instead of using a blank value.
                        val title = setting.companyTitle ?: return incompleteDefault("missing fields")
                        val taxId = setting.taxId ?: return incompleteDefault("missing fields")
                        Result.Success(
                            InvoiceSelection.Company(
                                title,
                                taxId,
                                setting.companyEmail,
                                false
                            )
                        )
                    }
                }
            }
            InvoiceType.DONATION -> getDonationSelection()
        }
    }

    /**
     * Builds a donation selection only if the saved organization ID still appears in the server's
     * current organization list. A setting that points at an organization not in that list is
     * reported as incomplete.
     */
    suspend fun getDonationSelection(): Result<InvoiceSelection> {
        // 1) Fetch current donation setting
        val setting = when (val res = withContext(Dispatchers.IO) {
            mapApiResult<InvoiceSettingResponse<DonationInvoiceSetting>>(invoiceApi.getDonateInvoiceSetting())
        }) {
            is Result.Failure -> return Result.Failure(res.error, res.message)
            is Result.Success -> res.data.setting as DonationInvoiceSetting
        }

        // A setting with no organization ID stops here, before the organization list is requested.
        val orgId = setting.donateOrganizationId
            ?: return incompleteDefault("donate")

        // 2) Fetch organization list
        val orgs = when (val orgResult = withContext(Dispatchers.IO) {
            mapApiResult<List<DonationOrganization>>(invoiceApi.getDonateOrganizations())
        }) {
            is Result.Failure -> return Result.Failure(orgResult.error, orgResult.message)
            is Result.Success -> orgResult.data
        }

        // For example, a saved ID of 7 with a list holding only IDs 3 and 5 yields the failure
        // message "incomplete default invoice: organization 7 not available".
        val matched = orgs.firstOrNull { it.id == orgId }
            ?: return incompleteDefault("organization $orgId not available")

        return Result.Success(
            InvoiceSelection.Donation(matched.id, matched.name, false)
        )
    }

    suspend fun getPersonalSetting(): Result<InvoiceSettingResponse<PersonalInvoiceSetting>> =
        withContext(Dispatchers.IO) { mapApiResult(invoiceApi.getPersonalInvoiceSetting()) }

    /** The company setting, the one the company form edits. */
    suspend fun getDefaultInvoiceSetting(): Resource<CompanyInvoiceSetting> =
        when (val res = withContext(Dispatchers.IO) { mapApiResult(invoiceApi.getCompanyInvoiceSetting()) }) {
            is ApiOutcome.Failure -> Resource.Error(res.error, res.message)
            is ApiOutcome.Success -> Resource.Success(res.data.setting)
        }

    suspend fun getDonateOrganizations(): Result<List<DonationOrganization>> =
        withContext(Dispatchers.IO) { mapApiResult(invoiceApi.getDonateOrganizations()) }

    /**
     * Code 0 is Verified; code 2 with a field-error map is FieldErrors, as in the save calls. A
     * request that fails to go through is a Failure.
     */
    suspend fun verifyInvoice(selection: InvoiceSelection): Result<InvoiceVerifyResult> = apiResult(Dispatchers.IO) {
        // The API takes the default flag as an integer: 1 when setAsDefault is true, otherwise 0.
        // The save calls use the same encoding.
        val flag = if (selection.setAsDefault) 1 else 0
        val result = when (selection) {
            is InvoiceSelection.Personal -> invoiceApi.verifyPersonalInvoiceSetting(selection.mobileBarcode, selection.email, flag)
            is InvoiceSelection.Company -> invoiceApi.verifyCompanyInvoiceSetting(selection.title, selection.taxId, selection.email, flag)
            is InvoiceSelection.Donation -> invoiceApi.verifyDonateInvoiceSetting(selection.organizationId, flag)
        }
        val errors: Map<String, List<String>>? = result.errors
        // A code of 2 without an error map is not treated as field errors. It falls through to a
        // failure, as does every other nonzero code.
        when {
            result.code == 0 -> ApiOutcome.Success(InvoiceVerifyResult.Verified)
            result.code == 2 && errors != null -> ApiOutcome.Success(InvoiceVerifyResult.FieldErrors(errors))
            else -> ApiOutcome.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
        }
    }

    /** Stores the company setting: Saved with the stored setting, or the server's FieldErrors. */
    suspend fun saveCompany(title: String, taxId: String, email: String, setAsDefault: Boolean): Result<Any> = apiResult(Dispatchers.IO) {
        // The success value is an InvoiceSaveResult, either Saved or FieldErrors. Callers must
        // check which kind it is rather than treat every success as stored.
        mapSaveResult(invoiceApi.saveCompanyInvoiceSetting(title, taxId, email, if (setAsDefault) 1 else 0)) as ApiOutcome<Any>
    }

    /** Stores the personal setting, as [saveCompany] does. */
    suspend fun savePersonal(mobileBarcode: String, email: String, setAsDefault: Boolean): Result<Any> = apiResult(Dispatchers.IO) {
        mapSaveResult(invoiceApi.savePersonalInvoiceSetting(mobileBarcode, email, if (setAsDefault) 1 else 0)) as ApiOutcome<Any>
    }

    /** Stores the donation setting, as [saveCompany] does. */
    suspend fun saveDonation(organizationId: Int, setAsDefault: Boolean): Result<Any> = apiResult(Dispatchers.IO) {
        mapSaveResult(invoiceApi.saveDonateInvoiceSetting(organizationId, if (setAsDefault) 1 else 0)) as ApiOutcome<Any>
    }

    suspend fun getDonationSetting(): Result<InvoiceSettingResponse<DonationInvoiceSetting>> =
        withContext(Dispatchers.IO) { mapApiResult(invoiceApi.getDonateInvoiceSetting()) }

    // --- Helpers ---

    private fun <T> incompleteDefault(reason: String): Result<T> =
        Result.Failure(ErrorType.RatingErrorType.RatingFailureType, "incomplete default invoice: $reason")

    /**
     * Code 0 with a body gives Success. Code 0 with a null body, or any other code such as 1,
     * gives a failure carrying the server's message, so a success never holds null.
     */
    private fun <T : Any> mapApiResult(result: ApiResult<T>): Result<T> {
        val data = result.data
        return when (result.code) {
            0 -> {
                if (data != null) Result.Success(data) else Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
            }
            else -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
        }
    }

    /**
     * Code 0 needs a body and code 2 needs an error map to succeed. If either is missing, or for
     * any other code, the result is a failure with the server's message. Field errors come back as
     * a success so the form can show them by field.
     */
    private fun <S> mapSaveResult(result: ApiResultWithError<InvoiceSettingResponse<S>, Map<String, List<String>>>): Result<Any> {
        val data = result.data
        val errors = result.errors
        return when (result.code) {
            0 -> {
                if (data != null) Result.Success(InvoiceSaveResult.Saved(data)) else Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
            }
            2 -> {
                if (errors != null) Result.Success(InvoiceSaveResult.FieldErrors(errors))
                else Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
            }
            else -> Result.Failure(ErrorType.RatingErrorType.RatingFailureType, result.message)
        }
    }
}
