/*
 * Invoice details sent when creating an order. type and the set_as_default flag, an Int, are
 * required. Every other field is nullable and defaults to null, so callers set only the fields
 * they need.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CreateOrderInvoice(
    @Json(name = "type")
    val type: String,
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
    @Json(name = "set_as_default")
    val setAsDefault: Int
)
