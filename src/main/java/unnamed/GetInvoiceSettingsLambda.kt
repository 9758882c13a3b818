/*
 * Fetches invoice settings from the repository's API and converts the raw ApiResult with the
 * repository's wrapResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

internal class GetInvoiceSettingsLambda(private val outerViewModel: InvoiceRepository) : suspend () -> Result<InvoiceSettingsData> {
    override suspend fun invoke(): Result<InvoiceSettingsData> {
        val result: ApiResult<InvoiceSettingsData> = outerViewModel.api.getInvoiceSettings()
        return outerViewModel.wrapResult(result)
    }
}
