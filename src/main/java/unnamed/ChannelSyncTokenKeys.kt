/*
 * Maps a channel list sort order to the key under which that order's last channel sync token is
 * kept.
 */
package unnamed

object ChannelSyncTokenKeys {

    fun getChannelSyncTokenKey(sortOrder: ChannelListSortOrder):
            String {
        // Any order other than the two named ones shares the chronological key.
        return when (sortOrder) {
            ChannelListSortOrder.LATEST_LAST_MESSAGE -> {
                "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE_V2"
            }
            ChannelListSortOrder.CHANNEL_NAME_ALPHABETICAL -> {
                "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL_V2"
            }
            else -> {
                "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL_V2"
            }
        }
    }

}
