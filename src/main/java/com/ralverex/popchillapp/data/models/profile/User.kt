/*
 * Maps a user entry read from JSON. toUserDisplay copies the six fields in order and adds the
 * caller's isViewer flag; only badgeColor may be null.
 */
package com.ralverex.popchillapp.data.models.profile

import com.squareup.moshi.Json

data class User(
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "image")
    val avatarUrl: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "is_following")
    val isFollowing: Boolean,
    @Json(name = "icon_background_color")
    val badgeColor: String?
)

fun User.toUserDisplay(isViewer: Boolean) = UserDisplay(userId, avatarUrl, username,
        displayName, isFollowing, badgeColor, isViewer)
