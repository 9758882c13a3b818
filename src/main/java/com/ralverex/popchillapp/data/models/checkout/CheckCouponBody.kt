/*
 * Request body for a coupon check: promoCode is sent as coupon_code and isApply as apply,
 * alongside the product and session.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CheckCouponBody(
  @Json(name = "product_no")
  val productNo: Long,
  @Json(name = "coupon_code")
  val promoCode: String?,
  @Json(name = "apply")
  val isApply: Boolean,
  @Json(name = "session_id")
  val sessionId: Int,
)
