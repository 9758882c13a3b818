package com.ralverex.popchillapp.data.models.product

import java.util.Date
import unnamed.formatIntWithLabel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProduct(
  @Json(name = "id") val id: Long?,
  @Json(name = "product_no") val no: Long,
  @Json(name = "status") val status: String,
  @Json(name = "image") val thumbnailUrl: String,
  @Json(name = "price") val price: Int,
  @Json(name = "title") val title: String,
  @Json(name = "brand_name") val brandName: String?,
  @Json(name = "original_price") val originalPrice: Int?,
  @Json(name = "currency") val currency: String? = "TWD",
  @Json(name = "locale") val locale: String? = "zh-TW",
  @Json(name = "sell_started_at") val startedAt: Date?,
  @Json(name = "tag") val tags: List<String>?,
  @Json(name = "price_reduction") val priceReduction: String?,
  @Json(name = "seller_badge") val sellerBadge: String?,
  @Json(name = "recommendation_version") val recommendationVersion: String?,
  @Json(name = "image_tag_top_left") val imageTagTopLeft: ImageTag?,
  @Json(name = "coupon_tag") val couponTag: String?,
  @Json(name = "video") val video: VideoObject?,
) {
  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore it; it starts false.
   */
  var isSaved = false
  /**
   * Any status other than "selling", including unknown ones, counts as sold.
   */
  val isSold
    get() = status != "selling"

  /**
   * Computed once at construction. The "TWD" default only applies when currency is omitted, so an
   * explicit null is passed through.
   */
  val priceDisplay: String = formatIntWithLabel(price, currency)
}
