/*
 * Moshi model with required message and coupon_scope strings, the latter exposed as scope.
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCouponResponse(
    @Json(name = "message")
    val message: String,
    @Json(name = "coupon_scope")
    val scope: String
)
