package com.ralverex.popchillapp.data.models.invoice

import unnamed.sz9

/**
 * The organization ID is nullable, so readers must handle a setting with no ID.
 */
data class DonationInvoiceSetting(
    @sz9(name = "is_default") val isDefault: Boolean,
    @sz9(name = "donate_organization_id") val donateOrganizationId: Int?
)
