/*
 * Models one similar-product entry and computes display strings for the price and the original
 * price from currency when the object is constructed.
 */
package com.ralverex.popchillapp.data.models.product.similar

import unnamed.formatIntWithLabel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimilarProduct(

    @Json(name = "no")
    val productNo: Long,
    @Json(name = "image")
    val imageUrl: String,
    @Json(name = "price")
    val price: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "tag")
    val tags: List<String>,
    @Json(name = "brand_name")
    val brandName: String?,
    @Json(name = "original_price")
    val originalPrice: Int?,
    @Json(name = "currency")
    val currency: String? = "TWD",
    @Json(name = "locale")
    val locale: String? = "zh-TW",
    @Json(name = "coupon_tag")
    val couponTag: String?
) {
    /**
     * Computed once at construction. An explicit null currency is passed through as null rather
     * than replaced by TWD.
     */
    val priceDisplay: String = formatIntWithLabel(price, currency)
    val originalPriceDisplay: String? =
        originalPrice?.let { formatIntWithLabel(it, currency) }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * as false.
     */
    var isSaved: Boolean = false
}
