/*
 * Saves one personal invoice setting key and value through the API after converting the default
 * flag, and returns whatever handleResult makes of the response.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.toInvoiceDefaultFlag

suspend fun InvoiceRepository.savePersonalSettingSuspend(
    itemKey: String,
    itemValue: String,
    default: Boolean
): Any? {

    val defaultParam = default.toInvoiceDefaultFlag()

    return handleResult(
        apiService.savePersonalInvoiceSetting(
            itemKey = itemKey, itemValue = itemValue, default = defaultParam
        )
    )
}
