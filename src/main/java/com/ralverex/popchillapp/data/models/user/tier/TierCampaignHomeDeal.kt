/*
 * Pairs a store's info with one coupon; both are required under the JSON keys store_info and
 * coupon.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TierCampaignHomeDeal(
    @Json(name = "store_info") val storeInfo: TierCampaignHomeDealStoreInfo,
    @Json(name = "coupon") val coupon: TierCampaignHomeDealCoupon,
)
