/*
 * Holds one product's display-ready values, keeping formatted price strings alongside the raw
 * price and currency. Only isSaved and productNoString can be reassigned after construction.
 */
package com.ralverex.popchillapp.data.models.product

data class UserProductDisplay(
    val id: Long?,
    val no: Long,
    val status: String,
    val thumbnailUrl: String,
    val isSold: Boolean,
    val title: String,
    val brandName: String?,
    val tags: List<String>?,
    val priceDisplay: String,
    val originalPriceDisplay: String?,
    var isSaved: Boolean?,
    var productNoString: String,
    val priceReduction: String?,
    val sellerBadge: String?,
    val recommendationVersion: String?,
    val imageTagTopLeft: ImageTag?,
    val couponTag: String?,
    val video: VideoObject?,
    val price: Int?,
    val currency: String?
)
