/*
 * Moshi-mapped push payload in which channel, message_id and message are required, while
 * push_title, sender and unread_message_count may be null or absent.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SendbirdFcmData(
    @Json(name = "channel") val channel: Channel,
    @Json(name = "message_id") val messageId: Long,
    @Json(name = "message") val message: String,
    @Json(name = "push_title") val pushTitle: String?,
    @Json(name = "sender") val sender: Sender?,
    @Json(name = "unread_message_count") val unreadMessageCount: Int?,
)
