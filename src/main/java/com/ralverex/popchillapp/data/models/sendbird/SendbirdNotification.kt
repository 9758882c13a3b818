/*
 * Notification id plus an optional title, body and sender avatar URL.
 */
package com.ralverex.popchillapp.data.models.sendbird

data class SendbirdNotification (
    val id: Long,
    val title: String?,
    val body: String?,
    val senderAvatarUrl: String?
)
