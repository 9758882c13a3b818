/*
 * Holds the currency and whole-number value of an authn discount, both optional.
 */
package com.ralverex.popchillapp.data.models.checkout

import com.squareup.moshi.Json

data class AuthnDiscount(
  @Json(name = "currency")
  val currency: String?,
  @Json(name = "value")
  val value: Int?,
)
