/*
 * Fetches the donate-invoice setting from the settings API and maps the raw result through the
 * repository's mapResult.
 */
package unnamed

class InvoiceDonationSettingFetcher(
    private val repository: InvoiceRepository
) {
    suspend fun fetch(): Any? {
        val apiResult = repository.settingsApi.getDonateInvoiceSetting()
        return repository.run { apiResult.mapResult() }
    }
}
