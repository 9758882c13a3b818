package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Data class for payment application body
 */
@JsonClass(generateAdapter = true)
data class PaymentApplicationBody(
    @Json(name = "provider") val providerCode: String
)
