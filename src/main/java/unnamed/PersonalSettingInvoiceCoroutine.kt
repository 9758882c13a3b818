/*
 * Fetches the personal invoice settings and returns them through the repository's result handler.
 */
package unnamed

suspend fun InvoiceRepository.getPersonalSettingCoroutine(): Any? {
    return this.handleResult(api.getPersonalInvoiceSetting())
}
