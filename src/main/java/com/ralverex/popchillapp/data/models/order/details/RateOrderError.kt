/*
 * Error body holding an optional list of strings under the rating key.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateOrderError(
    @Json(name = "rating")
    val rating: List<String>?
)
