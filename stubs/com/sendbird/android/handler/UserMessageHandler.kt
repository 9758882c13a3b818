// A stand-in for the Sendbird Chat SDK's send callback, not the real SDK: the sent message, or
// the error when it was not sent.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

fun interface UserMessageHandler {
    fun onResult(message: BaseMessage?, e: SendbirdException?)
}
