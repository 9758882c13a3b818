/*
 * Holds donation organizations, the chosen organization's id (null when none) and an error for it.
 */
package unnamed

import com.ralverex.popchillapp.data.models.invoice.DonationOrganization

data class DonationInvoiceForm(
    val organizations: List<DonationOrganization>,
    val selectedOrganizationId: Int?,
    val organizationError: ErrorInfo?
)
