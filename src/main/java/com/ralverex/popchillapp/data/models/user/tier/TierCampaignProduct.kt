package com.ralverex.popchillapp.data.models.user.tier

import unnamed.b0a
import unnamed.sz9

/**
 * All six fields are required. A missing or null key fails the whole parse.
 */
@b0a(generateAdapter = true)
data class TierCampaignProduct(
    @sz9(name = "title") val title: String,
    @sz9(name = "image") val image: String,
    @sz9(name = "no") val no: Long,
    @sz9(name = "price") val price: Int,
    @sz9(name = "currency") val currency: String,
    @sz9(name = "brand_name") val brandName: String
)
