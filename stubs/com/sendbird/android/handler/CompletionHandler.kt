// A stand-in for the Sendbird Chat SDK's completion callback, not the real SDK: null means done.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}
