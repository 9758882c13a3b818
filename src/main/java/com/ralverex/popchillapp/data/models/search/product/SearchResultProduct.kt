package com.ralverex.popchillapp.data.models.search.product

import com.ralverex.popchillapp.data.models.product.ImageTag
import com.ralverex.popchillapp.data.models.product.VideoObject
import unnamed.formatIntWithLabel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

/**
 * JSON names in Json must stay in step with options and toJson in SearchResultProductJsonAdapter.
 * The "TWD" and "zh-TW" defaults apply only when the key is absent, and an explicit null stays
 * null.
 */
@JsonClass(generateAdapter = true)
data class SearchResultProduct(
    @Json(name = "id") val itemId: Long,
    @Json(name = "product_no") val productNo: Long,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "price") val price: Int,
    @Json(name = "currency") val currency: String? = "TWD",
    @Json(name = "locale") val locale: String? = "zh-TW",
    @Json(name = "status") val status: String,
    @Json(name = "sell_started_at") val startedAt: Date?,
    @Json(name = "title") val title: String,
    @Json(name = "brand_name") val brandName: String?,
    @Json(name = "original_price") val originalPrice: Int?,
    @Json(name = "tag") val tags: List<String>,
    @Json(name = "price_reduction") val priceReduction: String?,
    @Json(name = "seller_badge") val sellerBadge: String?,
    @Json(name = "image_tag_top_left") val imageTagTopLeft: ImageTag?,
    @Json(name = "coupon_tag") val couponTag: String?,
    @Json(name = "video") val video: VideoObject?
) {
    // Display values derived from the constructor properties
    val priceDisplay: String = formatIntWithLabel(price, currency)
    /**
     * This is null when there is no original price. Like priceDisplay, it is computed once at
     * construction.
     */
    val originalPriceDisplay: String? =
        originalPrice?.let { formatIntWithLabel(it, currency) }
    /**
     * This is an exact, case-sensitive match, so "SELLING" counts as not selling.
     */
    val isSelling: Boolean = status == "selling"
    
    // Mutable saved state; not a constructor property, so copy(), equals() and hashCode() ignore it
    var isSaved: Boolean = false
}
