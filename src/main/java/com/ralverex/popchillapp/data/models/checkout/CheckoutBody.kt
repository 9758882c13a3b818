/*
 * Request body for checkout; Moshi generates its adapter at build time, and bargainId may be
 * omitted, defaulting to null.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutBody(
  @Json(name = "product_no")
  val productNo: Long,
  @Json(name = "session_id")
  val sessionId: Int,
  @Json(name = "product_bargain_id")
  val bargainId: Int? = null
)
