/*
 * Display copy of User; isFollowing and isViewer are var, so they can change on an existing
 * instance.
 */
package com.ralverex.popchillapp.data.models.profile

data class UserDisplay(
    val userId: Int,
    val avatarUrl: String,
    val username: String,
    val displayName: String,
    var isFollowing: Boolean,
    val badgeColor: String?,
    var isViewer: Boolean = false
)
