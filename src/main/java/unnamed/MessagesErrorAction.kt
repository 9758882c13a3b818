/*
 * Holds a message list and a Sendbird exception, and passes both to whichever ChannelCallback
 * invokes it.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException

class MessagesErrorAction(
    private val messages: List<BaseMessage3>,
    private val exception: SendbirdException
) : (ChannelCallback) -> Unit {
    override fun invoke(callback: ChannelCallback) {
        callback.onError(messages, exception)
    }
}
