/*
 * Groups TierCampaignStore entries into five lists keyed by snake_case JSON names, and each list
 * defaults to empty when its key is absent.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen produces TierCampaignFiveStarsJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class TierCampaignFiveStars(
    @Json(name = "flagship_store") val flagshipStore: List<TierCampaignStore> = listOf(),
    @Json(name = "selected_store") val selectedStore : List<TierCampaignStore> = listOf(),
    @Json(name = "elite_store") val eliteStore : List<TierCampaignStore> = listOf(),
    @Json(name = "certified_seller") val certifiedSeller : List<TierCampaignStore> = listOf(),
    @Json(name = "special_seller") val specialSeller : List<TierCampaignStore> = listOf()
)
