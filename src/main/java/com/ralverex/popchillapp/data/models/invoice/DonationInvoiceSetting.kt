/*
 * Moshi-mapped donation invoice setting; the organization id may be null, unlike the default flag.
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

data class DonationInvoiceSetting(
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "donate_organization_id") val donateOrganizationId: Int?
)
