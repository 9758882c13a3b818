/*
 * Holds an action response as nine optional timestamps, a success flag and a message, each mapped
 * to a snake_case JSON key. Every field is nullable, so the adapter accepts any subset of these
 * keys and leaves the rest null.
 */
package com.ralverex.popchillapp.data.models.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ActionResponse(
    @Json(name = "created_at")
    val createdAt: Date?,
    @Json(name = "updated_at")
    val updatedAt: Date?,
    @Json(name = "deleted_at")
    val deletedAt: Date?,
    @Json(name = "canceled_at")
    val canceledAt: Date?,
    @Json(name = "confirmed_at")
    val confirmedAt: Date?,
    @Json(name = "disputed_at")
    val disputedAt: Date?,
    @Json(name = "completed_at")
    val completedAt: Date?,
    @Json(name = "uploaded_at")
    val uploadedAt: Date?,
    @Json(name = "accepted_at")
    val acceptedAt: Date?,
    @Json(name = "success")
    val success: Boolean?,
    @Json(name = "message")
    val message: String?
)
