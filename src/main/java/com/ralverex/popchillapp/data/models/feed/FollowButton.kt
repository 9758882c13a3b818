/*
 * Holds a follow button's state from JSON: a required is_following flag and optional user and tag
 * ids.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowButton(
    @Json(name = "is_following") val isFollowing: Boolean,
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "tag_id") val tagId: Int?
)
