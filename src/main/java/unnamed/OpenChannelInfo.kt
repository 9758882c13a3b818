/*
 * Takes a snapshot of a channel's display fields at construction and compares and hashes by those
 * copied values, not by the channel itself. A later change to the channel doesn't show up here.
 */
package unnamed

class OpenChannelInfo(val channel: ChannelItem) {
    val channelUrl: String = channel.url
    val lastUpdatedAt: Long = channel.lastUpdatedAt
    val unreadCount: Int = channel.unreadCount
    /**
     * ensureValid runs before isHidden and coverUrl are read; its result is discarded.
     */
    val isHidden: Boolean = channel.ensureValid().let {
        channel.isHidden
    }
    val channelName: String = channel.name
    val coverUrl: String = channel.ensureValid().let {
        channel.coverUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as OpenChannelInfo
        if (channelUrl != other.channelUrl) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (unreadCount != other.unreadCount) return false
        if (isHidden != other.isHidden) return false
        if (channelName != other.channelName) return false
        if (coverUrl != other.coverUrl) return false
        return true
    }

    /**
     * Uses the same six fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = channelUrl.hashCode()
        result = 31 * result + lastUpdatedAt.hashCode()
        result = 31 * result + unreadCount
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + coverUrl.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the wrapped channel, not the snapshot fields used for equality.
        return "OpenChannelInfo(channel=$channel)"
    }

    companion object
}
