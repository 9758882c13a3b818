/*
 * Moshi maps an amount as a currency code with a nullable integer value.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class PaymentAmount(
    @Json(name = "currency") val currency: String,
    @Json(name = "value") val value: Int?,
)
