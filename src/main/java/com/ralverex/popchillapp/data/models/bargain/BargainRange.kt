/*
 * Carries a currency with its max and min bounds, all required in JSON.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BargainRange(
    @Json(name = "currency") val currency: String,
    @Json(name = "max") val max: Int,
    @Json(name = "min") val min: Int
)
