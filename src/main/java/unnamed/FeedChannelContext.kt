/*
 * Passes the channel and 0 to Collection2 and prefixes its text form with the class name.
 */
package unnamed

class FeedChannelContext(channel: ChannelEvent, sessionKey: ChatEvent): Collection2(channel, 0) {
    override fun toString(): String = "FeedChannelContext() ${super.toString()}"
}
