/*
 * Pairs a group channel with a cached message count; its string form shows the channel only by its
 * URL.
 */
package unnamed

public data class CachedBaseChannelInfo(
    private val channel: GroupChannel,
    private val cachedMessageCount: Int
) {
    override fun toString(): String {
        return "CachedBaseChannelInfo(channel=" + channel.url + ", cachedMessageCount=" + cachedMessageCount + ')';
    }
}
