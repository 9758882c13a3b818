/*
 * Single-method callback that receives a message list and an exception that may be null.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

fun interface MessageListCallback2 {
    fun onResult(messages: List<ChannelItem>, e: SendbirdException?)
}
