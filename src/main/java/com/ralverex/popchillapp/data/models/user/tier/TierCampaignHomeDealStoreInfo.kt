/*
 * Describes the store behind a deal with a user id, a display name and an image string, all three
 * required in the JSON.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TierCampaignHomeDealStoreInfo(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "image") val image: String,
)
