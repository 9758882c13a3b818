package com.ralverex.popchillapp.data.models.search.product

import com.ralverex.popchillapp.data.models.product.ImageTag
import com.ralverex.popchillapp.data.models.product.VideoObject
import unnamed.FormatUtils
import unnamed.b0a
import unnamed.sz9
import java.util.Date

/**
 * JSON names in sz9 must stay in step with options and toJson in SearchResultProductJsonAdapter.
 * The "TWD" and "zh-TW" defaults apply only when the key is absent, and an explicit null stays
 * null.
 */
@b0a(generateAdapter = true)
data class SearchResultProduct(
    @sz9(name = "id") val itemId: Long,
    @sz9(name = "product_no") val productNo: Long,
    @sz9(name = "image") val imageUrl: String,
    @sz9(name = "price") val price: Int,
    @sz9(name = "currency") val currency: String? = "TWD",
    @sz9(name = "locale") val locale: String? = "zh-TW",
    @sz9(name = "status") val status: String,
    @sz9(name = "sell_started_at") val startedAt: Date?,
    @sz9(name = "title") val title: String,
    @sz9(name = "brand_name") val brandName: String?,
    @sz9(name = "original_price") val originalPrice: Int?,
    @sz9(name = "tag") val tags: List<String>,
    @sz9(name = "price_reduction") val priceReduction: String?,
    @sz9(name = "seller_badge") val sellerBadge: String?,
    @sz9(name = "image_tag_top_left") val imageTagTopLeft: ImageTag?,
    @sz9(name = "coupon_tag") val couponTag: String?,
    @sz9(name = "video") val video: VideoObject?
) {
    // Display values derived from the constructor properties
    val priceDisplay: String = FormatUtils.formatWholeWithLabel(price, currency)
    /**
     * This is null when there is no original price. Like priceDisplay, it is computed once at
     * construction.
     */
    val originalPriceDisplay: String? =
        originalPrice?.let { FormatUtils.formatWholeWithLabel(it, currency) }
    /**
     * This is an exact, case-sensitive match, so "SELLING" counts as not selling.
     */
    val isSelling: Boolean = status == "selling"
    
    // Mutable saved state; not a constructor property, so copy(), equals() and hashCode() ignore it
    var isSaved: Boolean = false
}
