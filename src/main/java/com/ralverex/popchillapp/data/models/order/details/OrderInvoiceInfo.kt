/*
 * Holds the invoice details an order reports, mapped from snake_case JSON keys. Every field is
 * nullable with a null default, so any key may be absent or null. Which fields matter depends on
 * type, as toInvoiceSelection shows.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInvoiceInfo(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "mobile_barcode")
    val mobileBarcode: String? = null,
    @Json(name = "personal_email")
    val personalEmail: String? = null,
    @Json(name = "company_title")
    val companyTitle: String? = null,
    @Json(name = "tax_id")
    val taxId: String? = null,
    @Json(name = "company_email")
    val companyEmail: String? = null,
    @Json(name = "donate_organization_id")
    val donateOrganizationId: Int? = null,
    @Json(name = "love_code")
    val loveCode: String? = null,
    @Json(name = "donate_organization_name")
    val donateOrganizationName: String? = null,
)
