/*
 * Reports the outcome of a send. With no stored error it hands the result list to the callback
 * and, if the result holds messages, dispatches a message-sent event on the channel; otherwise it
 * passes only the error.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference

class SentMessageCallback(val errorRef: AtomicReference<SendbirdException?>, val channel: ChannelCollection<BaseMessage3?>, val callback: ChannelCallback, val resultRef: AtomicReference<ItemCollection3>) : LambdaBase(1), Function1<ChannelCollection<*>, Unit> {

    override fun invoke(collection: ChannelCollection<*>) {
        val error = errorRef.get()
        if (error == null) {
            callback.onResult(resultRef.get().list, null)
            val messages = resultRef.get().messages
            if (messages.isNotEmpty()) {
                channel.dispatchEvent(ChatEventType.EVENT_MESSAGE_SENT, messages, true)
            }
        } else {
            callback.onResult(null, error)
        }
    }

}
