/*
 * Pairs a currency string with an integer value read from JSON.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class FinalAmount(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "value")
    val value: Int
)
