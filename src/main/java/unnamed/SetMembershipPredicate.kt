/*
 * Returns whether a channel's url is in the owner's synced set for key, and false when no set
 * exists.
 */
package unnamed

internal class SetMembershipPredicate(
    private val owner: ChannelSyncManager,
    private val key: ChannelListOrder,
) : (GroupChannel) -> Boolean {
    override fun invoke(channel: GroupChannel): Boolean {
        val urls = owner.syncedUrls[key]
        return urls?.contains(channel.url) ?: false
    }
}
