/*
 * Holds one campaign store and its products as read from JSON; all seven fields are non-null, so
 * every key must be present and non-null, though products may be empty.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TierCampaignStore(
    @Json(name = "title") val title: String,
    @Json(name = "short_desc") val shortDesc: String,
    @Json(name = "image") val image: String,
    @Json(name = "link") val link: String,
    @Json(name = "spec_value") val specValue: String,
    @Json(name = "products") val products: List<TierCampaignProduct>,
    @Json(name = "username") val userName: String
)
