/*
 * Carries one coupon as read from JSON: title, coupon_item_id, scope and is_claimed must be
 * present, while id and coupon_item_code may be null.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TierCampaignHomeDealCoupon(
    @Json(name = "title") val title: String,
    @Json(name = "id") val id: Long?,
    @Json(name = "coupon_item_id") val couponItemId: Long,
    @Json(name = "coupon_item_code") val couponItemCode: String?,
    @Json(name = "scope") val scope: String,
    @Json(name = "is_claimed") val isClaimed: Boolean,
)
