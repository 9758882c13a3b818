/*
 * Reply to a product status update: an optional upload date and a required current status string.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UpdateProductStatusResponse(
    @Json(name = "uploaded_at")
    val uploadedAt: Date?,
    @Json(name = "current_status")
    val currentStatus: String,
)
