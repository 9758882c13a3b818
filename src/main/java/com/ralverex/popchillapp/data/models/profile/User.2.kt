package com.ralverex.popchillapp.data.models.profile

/**
 * isViewer is not read from User; the caller decides it.
 */
fun User.toUserDisplay(isViewer: Boolean) = UserDisplay(userId, avatarUrl, username,
        displayName, isFollowing, badgeColor, isViewer)
