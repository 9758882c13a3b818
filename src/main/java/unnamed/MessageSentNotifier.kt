/*
 * When invoked, notifies the stored channel collection's listeners of a sent-message event with
 * the captured messages, ignoring the collection passed in.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class MessageSentNotifier(private val channelCollection: ChannelCollection<BaseChannel>, private val messages: ArrayList<BaseMessage2>) : Lambda<Unit>(1), Function1<ChannelCollection<BaseChannel>, Unit> {
    override fun invoke(collection: ChannelCollection<BaseChannel>) {
        channelCollection.notifyListeners(ChannelEvent.EVENT_MESSAGE_SENT, messages, true)
    }
}
