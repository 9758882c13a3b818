/*
 * Holds the outcome of a group-channel cache upsert: the added, updated and deleted channels, and
 * a GroupChannelContext built from the channel and chat events. toString prints each list as pairs
 * of f_3 and e.
 */
package unnamed

class GroupChannelUpsertResults(
    channelEvent: ChannelEvent,
    chatEvent: ChatEvent,
    val addedChannels: List<GroupChannel>,
    val updatedChannels: List<GroupChannel>,
    var deletedChannels: List<GroupChannel>
) {
    val channelCache: GroupChannelContext

    init {
        // Built once at construction from the two events, which are not kept as fields.
        channelCache = GroupChannelContext(channelEvent, chatEvent)
    }

    override fun toString(): String {
        return "GroupChannelCacheUpsertResults(addedChannels=" + addedChannels.map { it.f_3 to it.e } +
            ", updatedChannels=" + updatedChannels.map { it.f_3 to it.e } +
            ", deletedChannels=" + deletedChannels.map { it.f_3 to it.e } + ")"
    }
}
