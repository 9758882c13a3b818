/*
 * Models a product entry read from JSON, with key names mapped by @Json, and derives display data
 * from it: a sold flag from status and a price string formatted with the currency. The extension
 * at the end copies these fields into a UserProductDisplay. It takes the saved state from its
 * argument instead of from the isSaved property.
 */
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
   * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
   * starts as false again.
   */
  var isSaved = false
  /**
   * Any status other than exactly "selling", including an empty or differently cased one, counts
   * as sold.
   */
  val isSold
    get() = status != "selling"

  /**
   * Computed once at construction from price and currency. An explicit null currency is passed
   * through, since the "TWD" default only applies when that argument is omitted.
   */
  val priceDisplay: String = formatIntWithLabel(price, currency)
}

// Extension function to convert UserProduct to UserProductDisplay
fun UserProduct.toUserProductDisplay(isSaved: Boolean? = false): UserProductDisplay {
    // isSold follows the model's isSold, so only "selling" counts as unsold; both price strings are formatted
    // with the product currency, while price and currency keep the unformatted values.
    return UserProductDisplay(
        id = id,
        no = no,
        status = status,
        thumbnailUrl = thumbnailUrl,
        isSold = this.isSold,
        title = title,
        brandName = brandName,
        tags = tags,
        priceDisplay = formatIntWithLabel(price, currency),
        originalPriceDisplay = originalPrice?.let { price -> formatIntWithLabel(price, currency) },
        isSaved = isSaved,
        productNoString = no.toString(),
        priceReduction = priceReduction,
        sellerBadge = sellerBadge,
        recommendationVersion = recommendationVersion,
        imageTagTopLeft = imageTagTopLeft,
        couponTag = couponTag,
        video = video,
        price = price,
        currency = currency,
    )
}
