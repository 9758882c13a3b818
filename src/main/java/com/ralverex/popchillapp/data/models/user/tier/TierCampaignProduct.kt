/*
 * Holds one campaign product as Moshi reads it from JSON; every field is non-null, so its adapter
 * rejects any object missing one of the six keys.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TierCampaignProduct(
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "no") val no: Long,
    @Json(name = "price") val price: Int,
    @Json(name = "currency") val currency: String,
    @Json(name = "brand_name") val brandName: String
)
