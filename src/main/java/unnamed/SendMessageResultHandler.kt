/*
 * Reports the result of a message send. On error, the callback receives null and the exception.
 * Otherwise it receives the sent snapshot, and listeners are told about sent messages only when
 * there are some.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicReference

internal class SendMessageResultHandler(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val eventHandler: ChannelCollection<v11>,
    private val resultCallback: ResultCallback,
    private val sentResultRef: AtomicReference<ItemCollection>
) : Function1<ChannelCollection<v11>, Unit> {
    override fun invoke(channelCollection: ChannelCollection<v11>) {
        val e = errorRef.get()
        if (e == null) {
            resultCallback.onResult(sentResultRef.get().getSnapshot(), null)

            val items = sentResultRef.get().getItems()
            // Skipping an empty list prevents a SENT update event that carries no messages.
            if (!items.isEmpty()) {
                Logger2.log("notify updated (SENT)")
                eventHandler.notifyMessagesUpdated(ChannelEvent.EVENT_MESSAGE_SENT, items, true)
            }
        } else {
            resultCallback.onResult(null, e)
        }
    }
}
