/*
 * Wraps the order amount from a coupon check in a non-null field.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class CheckCouponResponse(
  @Json(name = "order_amount")
  val orderAmount: OrderAmount
)
