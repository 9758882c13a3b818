/*
 * Passes a poll update to a listener; the stored channel must be a GroupChannel or the cast
 * throws.
 */
package unnamed

class ConsumerBinding(private val originalListener: BaseChannel,private val strategyListener: PollUpdateEvent) : (ChannelEventListener) -> Unit {
    override fun invoke(p1: ChannelEventListener) {
        p1.onPollUpdated(originalListener as GroupChannel, strategyListener)
    }
}
