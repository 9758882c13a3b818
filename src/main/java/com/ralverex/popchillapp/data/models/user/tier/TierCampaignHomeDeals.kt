/*
 * Wraps the list of deals found under the JSON key data, which must be present.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TierCampaignHomeDeals(
    @Json(name = "data") val data: List<TierCampaignHomeDeal>,
)
