/*
 * Holds a single order number, read and written as the JSON key order_no.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptOrderBody(
    @Json(name = "order_no")
    val orderNo: Long
)
