/*
 * Holds one required integer rating, read from and written to the "rating" JSON key.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingInfo (
    @Json(name = "rating")
    val rating : Int
)
