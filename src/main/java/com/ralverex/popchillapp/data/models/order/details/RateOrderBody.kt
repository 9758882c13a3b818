/*
 * Request body carrying one integer rating, written under the key rating.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateOrderBody(
    @Json(name = "rating")
    val rating: Int
)
