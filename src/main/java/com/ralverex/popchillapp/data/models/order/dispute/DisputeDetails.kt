/*
 * Dispute record as read from JSON; the four strings are required, while processedAt may be null
 * or absent, so an unreviewed dispute still parses.
 */
package com.ralverex.popchillapp.data.models.order.dispute

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisputeDetails(
    @Json(name = "created_at")
    val raisedAt: String,
    @Json(name = "reason")
    val title: String,
    @Json(name = "note")
    val description: String,
    @Json(name = "review_status")
    val processedResult: String,
    @Json(name = "reviewed_at")
    val processedAt: String?,
)
