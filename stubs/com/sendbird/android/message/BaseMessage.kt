// A stand-in for the Sendbird Chat SDK's message, not the real SDK: a text message kept in its
// channel's memory, with the id of the user who sent it.
package com.sendbird.android.message

class BaseMessage(
    val messageId: Long,
    val message: String,
    val senderId: String,
    val customType: String?,
    val data: String?,
    val createdAt: Long,
)
