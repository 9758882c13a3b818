/*
 * Sends an invoice's donation setting, turning isDefault into the API's flag, and converts the API
 * reply through InvoiceRepository.toResult.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.toInvoiceDefaultFlag

suspend fun InvoiceRepository.saveDonationSetting(
    invoiceId: Int,
    isDefault: Boolean,
): Any? {
    val apiResult = api.saveDonateInvoiceSetting(
        invoiceId,
        isDefault.toInvoiceDefaultFlag()
    )
    return InvoiceRepository.toResult(this, apiResult)
}
