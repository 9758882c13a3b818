package com.ralverex.popchillapp.data.models.profile

import unnamed.sz9

/**
 * badgeColor is the only field that may be null.
 */
data class User(
    @sz9(name = "user_id")
    val userId: Int,
    @sz9(name = "image")
    val avatarUrl: String,
    @sz9(name = "username")
    val username: String,
    @sz9(name = "display_name")
    val displayName: String,
    @sz9(name = "is_following")
    val isFollowing: Boolean,
    @sz9(name = "icon_background_color")
    val badgeColor: String?
)
