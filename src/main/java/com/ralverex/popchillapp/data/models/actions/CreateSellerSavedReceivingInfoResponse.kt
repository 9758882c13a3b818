/*
 * Holds the numeric id and creation time read from a JSON object's id and created_at keys.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateSellerSavedReceivingInfoResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "created_at") val createdAt: Date
)
