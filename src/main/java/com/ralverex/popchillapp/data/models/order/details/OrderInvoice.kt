package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Both fields default to null, so an empty object parses.
 */
@JsonClass(generateAdapter = true)
data class OrderInvoice(
    @Json(name = "number")
    val number: String? = null,
    @Json(name = "info")
    val info: OrderInvoiceInfo? = null,
)
