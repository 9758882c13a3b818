/*
 * Holds the earned, max and min values read from JSON, each a nullable Int.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSellerEarningsResponse(
    @Json(name = "earned")
    val earned: Int?,
    @Json(name = "max")
    val max: Int?,
    @Json(name = "min")
    val min: Int?,
)
