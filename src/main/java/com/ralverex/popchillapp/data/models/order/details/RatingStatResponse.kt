/*
 * Response wrapping the product package's RatingInfo, not this package's, under the required
 * "rating_info" key.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RatingStatResponse (
     @Json(name = "rating_info")
    val ratingInfo : com.ralverex.popchillapp.data.models.product.RatingInfo
)
