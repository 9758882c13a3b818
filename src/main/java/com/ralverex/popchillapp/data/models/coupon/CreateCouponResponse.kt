/*
 * Moshi model with required message and success fields, plus an id that may be null or absent.
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCouponResponse(
    @Json(name = "message")
    val message: String,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "id")
    val id: Int?
)
