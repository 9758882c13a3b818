/*
 * Holds five lists of TierCampaignStore under snake_case JSON names; a list missing from the JSON
 * becomes empty through its default value.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen produces TierCampaignAbroadBoutiqueJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
 data class TierCampaignAbroadBoutique(
     @Json(name = "flagship_store") val flagshipStore: List<TierCampaignStore> = listOf(),
     @Json(name = "selected_store") val selectedStore : List<TierCampaignStore> = listOf(),
     @Json(name = "elite_store") val eliteStore : List<TierCampaignStore> = listOf(),
     @Json(name = "certified_seller") val certifiedSeller : List<TierCampaignStore> = listOf(),
     @Json(name = "special_seller") val specialSeller : List<TierCampaignStore> = listOf()
 )
