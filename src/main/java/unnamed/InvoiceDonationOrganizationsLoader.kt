/*
 * Fetches donation organizations from the repository's invoice service and returns whatever the
 * repository's handleResult makes of that reply.
 */
package unnamed

class InvoiceDonationOrganizationsLoader(
    private val repository: InvoiceRepository
) {
    operator suspend fun invoke() =
        this@InvoiceDonationOrganizationsLoader.repository.handleResult(
            this@InvoiceDonationOrganizationsLoader.repository.invoiceService.getDonateOrganizations()
        )
}
