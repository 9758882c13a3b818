/*
 * Holds the unread message count, badge number and timestamp, each read from its own snake_case
 * JSON key.
 */
package com.ralverex.popchillapp.data.models.notifications.badge

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NotificationBadge(
    @Json(name = "message_number") val unreadCount: Int,
    @Json(name = "badge_number") val badgeNumber: Int,
    @Json(name = "timestamp") val timestamp: Long,
)
