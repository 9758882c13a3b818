/*
 * Sales challenge progress with a currency, current sales and the next stage goal. It also carries
 * a float completion rate, description and special texts, and chart images. Each field is
 * non-null.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesChallengeResult(
    @Json(name = "currency") val currency: String,
    @Json(name = "current_total_sales") val currentTotalSales: Int,
    @Json(name = "next_stage_goal") val nextStageGoal: Int,
    @Json(name = "completion_rate") val completionRate: Float,
    @Json(name = "description") val description: String,
    @Json(name = "special_text") val specialText: String,
    @Json(name = "images") val images: ChartImages,
)
