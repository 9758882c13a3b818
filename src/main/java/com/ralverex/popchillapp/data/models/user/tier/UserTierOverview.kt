/*
 * Holds a user's tier summary read from JSON, and derives a typed tier from its code or name
 * strings.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserTierOverview(
    @Json(name = "tier_code")
    val tierCode: String,
    @Json(name = "tier_name")
    val tierName: String,
    @Json(name = "tier_rate")
    val tierRate: Float?,
    @Json(name = "commission_data")
    val commissionData: UserTierCommissionData,
    @Json(name = "started_at")
    val startedAt: String?,
    @Json(name = "ended_at")
    val endedAt: String?,
) {
    /**
     * Tries the code first, then the name; if both lookups return null, the tier falls back to
     * GENERAL_SELLER.
     */
    val tier get() : UserTierCode {
        return UserTierCode.fromCode(tierCode) ?: UserTierCode.fromName(tierName) ?: UserTierCode.GENERAL_SELLER
    }
}
