/*
 * Holds the avatar upload reply: a required image URL and an optional update time.
 */
package com.ralverex.popchillapp.data.models.profile.avatar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UploadAvatarResponse(
    @Json(name = "image")
    val avatarUrl: String,
    @Json(name = "updated_at")
    val updatedAt: Date?
)
