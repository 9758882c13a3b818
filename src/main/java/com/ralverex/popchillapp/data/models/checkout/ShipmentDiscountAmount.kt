/*
 * Discount amount from JSON; the currency is required and the value may be null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class ShipmentDiscountAmount(
    @Json(name = "currency") val currency: String,
    @Json(name = "value") val value: Int?,
)
