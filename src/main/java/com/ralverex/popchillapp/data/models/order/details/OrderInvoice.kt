/*
 * Models an order's invoice as a number plus optional info, and turns that info into an
 * InvoiceSelection variant chosen by its type string.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.data.models.invoice.InvoiceType

@JsonClass(generateAdapter = true)
data class OrderInvoice(
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "info")
    val info: OrderInvoiceInfo? = null,
)

/**
 * Compares type with each InvoiceType apiValue in turn and returns null when none matches or when
 * a field that variant needs is null; a company type with a null companyEmail yields null, while a
 * null mobileBarcode becomes an empty string.
 */
fun OrderInvoiceInfo.toInvoiceSelection(): InvoiceSelection? = when {
    type == InvoiceType.PERSONAL.apiValue -> {
        val carrier = personalEmail ?: return null
        InvoiceSelection.Personal(mobileBarcode.orEmpty(), carrier, false)
    }
    type == InvoiceType.COMPANY.apiValue -> {
        val title = companyTitle ?: return null
        val taxId = this.taxId ?: return null
        val email = companyEmail ?: return null
        InvoiceSelection.Company(title, taxId, email, false)
    }
    type == InvoiceType.DONATION.apiValue -> {
        val orgId = donateOrganizationId ?: return null
        InvoiceSelection.Donation(orgId, donateOrganizationName.orEmpty(), false)
    }
    else -> null
}
