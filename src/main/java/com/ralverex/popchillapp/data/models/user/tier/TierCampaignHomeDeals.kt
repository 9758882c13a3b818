package com.ralverex.popchillapp.data.models.user.tier

import unnamed.JsonClass
import unnamed.Json

/**
 * Holds the list under the "data" key. An empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class TierCampaignHomeDeals(
    @Json(name = "data") val data: List<TierCampaignHomeDeal>,
)
