package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Data class for payment detail
 */
@JsonClass(generateAdapter = true)
data class PaymentDetail(
    @Json(name = "type") val type: String,
    @Json(name = "amount") val amount: Int,
    @Json(name = "status") val status: Int
)
