/*
 * Moshi model that writes a single coupon code under the JSON key "coupon_code".
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.Json

data class CouponBody(
    @Json(name = "coupon_code")
    val couponCode: String
)
