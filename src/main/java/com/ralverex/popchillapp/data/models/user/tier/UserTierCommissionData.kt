/*
 * Holds one commission source label, rate label and rate; all three JSON keys must be present and
 * non-null.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTierCommissionData(
    @Json(name = "source_label") val sourceLabel: String,
    @Json(name = "rate_label") val rateLabel: String,
    @Json(name = "rate") val rate: Float
)
