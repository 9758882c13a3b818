/*
 * Holds the id, avatar image URL, username and creation time read from a JSON object; the key
 * image maps onto avatarUrl.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AddProductCommentResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "image") val avatarUrl: String,
    @Json(name = "username") val username: String,
    @Json(name = "created_at") val createdAt: Date
)
