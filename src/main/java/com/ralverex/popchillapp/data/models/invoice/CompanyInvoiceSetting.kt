/*
 * Moshi-mapped company invoice setting; title and tax ID are nullable, while the email and default
 * flag are not.
 */
package com.ralverex.popchillapp.data.models.invoice

import com.squareup.moshi.Json

data class CompanyInvoiceSetting(
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "company_title") val companyTitle: String?,
    @Json(name = "tax_id") val taxId: String?,
    @Json(name = "company_email") val companyEmail: String
)
