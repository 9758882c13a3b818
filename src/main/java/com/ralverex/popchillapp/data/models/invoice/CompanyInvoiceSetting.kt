package com.ralverex.popchillapp.data.models.invoice

import unnamed.sz9

/**
 * Title and tax ID may be null, but the company email is always present.
 */
data class CompanyInvoiceSetting(
    @sz9(name = "is_default") val isDefault: Boolean,
    @sz9(name = "company_title") val companyTitle: String?,
    @sz9(name = "tax_id") val taxId: String?,
    @sz9(name = "company_email") val companyEmail: String
)
