/*
 * Pairs a required integer price with a currency that becomes "TWD" when absent.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class OriginalSellingPrice(
    @Json(name = "currency") val currency: String? = "TWD",
    @Json(name = "price") val price: Int
)
