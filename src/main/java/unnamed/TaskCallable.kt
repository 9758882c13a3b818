package unnamed

import java.util.concurrent.Callable

/**
 * Looks up the channel whose URL equals [key] and hands it, together with both events, to the collection.
 */
class TaskCallable(private val manager: GroupChannelCollection,
    private val key: String,
    private val listener: ChannelEvent,
    private val handler: ChatEvent
) :
    Callable<Any?> {
    override fun call() {
        var found: GroupChannel? = null
        // Looks up the channel under the set's own lock so concurrent changes can't break the
        // loop; the callback runs after the lock is released.
        synchronized(manager.channelSet) {
            for (channel in manager.channelSet) {
                if (channel.url == key) {
                    found = channel
                    break
                }
            }
        }
        if (found != null) {
            manager.onChannelChanged(found!!, listener, handler)
        }
    }
}
