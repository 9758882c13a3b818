/*
 * Holds the footer of a feed item read from JSON, with prices as whole numbers and a derived
 * display string for the original price.
 */
package com.ralverex.popchillapp.data.models.feed

import java.text.NumberFormat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Footer(
    @Json(name = "title") val title: String,
    @Json(name = "desc") val description: String,
    @Json(name = "price") val price: Int,
    @Json(name = "original_price") val originalPrice: Int?,
    @Json(name = "free_shipping") val isFreeShipping: Boolean,
    @Json(name = "saved") var hasSaved: Boolean,
    @Json(name = "liked") var hasLiked: Boolean,
    @Json(name = "liked_count") val likedCount: Int,
    @Json(name = "shared_count") val sharedCount: Int,
    @Json(name = "comments_count") val commentsCount: Int,
    @Json(name = "product_no") val productNo: Long,
    @Json(name = "links") val links: Links?
) {

    /**
     * Formats originalPrice with the default locale's grouping each time it is read, e.g. 12500
     * gives "$12,500" under a US locale; a null originalPrice gives an empty string.
     */
    val originalProductPriceDisplay: String
        get() {
            return if (originalPrice != null) "$" + NumberFormat.getInstance().format(originalPrice) else ""
        }
}
