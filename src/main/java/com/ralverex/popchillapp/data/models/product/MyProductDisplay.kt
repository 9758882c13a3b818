/*
 * Holds one product's values as ready-to-show text (prices, views, saved count, date) alongside
 * flags, with the saved, pin, mask, expand, featured and video-badge fields left mutable.
 */
package com.ralverex.popchillapp.data.models.product

/**
 * Equality, hashing and copy cover every constructor property, mutable ones included, so changing
 * a field like isSaved in place changes equals and hashCode. showHasVideo is false when not
 * passed.
 */
data class MyProductDisplay(
    val no: Long,
    val customSku : String?,
    val status: String,
    val priceDisplay: String,
    val title: String,
    val brandName: String?,
    val originalPriceDisplay: String?,
    val tags: List<String>?,
    val thumbnailUrl: String,
    val mask : String?,
    var isSaved: Boolean?,
    var productNoString: String,
    var hasMask : Boolean,
    val views: String,
    val savedCount: String,
    val createDate: String,
    val isSoldOut: Boolean,
    val isStopSelling: Boolean,
    var isPinned: Boolean,
    var pinCountDown : String?,
    var showMore : Boolean,
    var isFeaturedProduct : Boolean,
    val video : VideoObject?,
    var showHasVideo : Boolean = false
)
