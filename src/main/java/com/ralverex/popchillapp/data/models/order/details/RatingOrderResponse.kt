/*
 * Response holding an order id and a rating, either of which may be absent or null.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingOrderResponse (
    @Json(name = "id")
    val id : Int?,
    @Json(name = "rating")
    val rating : Int?
)
