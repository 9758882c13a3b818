/*
 * Result of creating an order: a status code, the order number from JSON key "no", and an optional
 * payment.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderResponse(
    @Json(name = "status") val status: Int,
    @Json(name = "no") val orderNo: Long,
    @Json(name = "payment") val payment: Payment?
)
