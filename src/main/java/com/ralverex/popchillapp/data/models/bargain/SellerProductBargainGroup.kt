/*
 * Holds one product's bargain offers together with its currency, price and start time, and Moshi
 * maps it via the snake_case Json names.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerProductBargainGroup(
  @Json(name = "product")
  val product: BargainProduct,
  @Json(name = "currency")
  val currency: String,
  @Json(name = "price")
  val price: Int,
  @Json(name = "started_at")
  val startedAt: String?,
  @Json(name = "items")
  val bargainItems: List<ProductBargain>
)
