package unnamed

import kotlin.math.max

/**
 * Result of message change logs operation.
 *
 * Contains updated messages, deleted message IDs, pagination info, and the latest timestamp.
 */
data class MessageChangeLogsResult(
    /**
     * Messages that were updated.
     */
    val updatedMessages: List<BaseMessage>,
    /**
     * Message IDs that were deleted.
     */
    val deletedMessageIds: List<Long>,
    /**
     * Whether there are more change logs to fetch.
     */
    val hasMore: Boolean,
    /**
     * Token for the next page of change logs.
     */
    val token: String,
    /**
     * Latest timestamp from all changes.
     */
    val latestUpdatedTs: Long
) {
    companion object {
        /**
         * Parse message change logs result from JSON response.
         *
         * @param apiClient client used to build the messages
         * @param channelManager channel manager used to build the messages
         * @param channel channel the messages belong to
         * @param json JSON response from the API
         * @return MessageChangeLogsResult instance
         */
        internal fun parse(
            apiClient: ApiClient,
            channelManager: ChannelManager,
            channel: BaseChannel,
            json: JsonObject
        ): MessageChangeLogsResult {
            // Guards every compare-and-update of latestUpdatedTs below.
            val lock = Any()
            // Starts at 0, so a response with no updated messages and no deletion times reports 0.
            var latestUpdatedTs = 0L

            // A missing "updated" array gives an empty list. Entries that MessageFactory turns
            // into null are dropped.
            val updatedMessages = json.getObjectListOrDefault("updated", emptyList())
                .mapNotNull { jsonMessage ->
                    MessageFactory.fromJson(
                        apiClient = apiClient,
                        channelManager = channelManager,
                        json = jsonMessage,
                        channelUrl = channel.url,
                        channelType = channel.channelType
                    )
                }

            // Use forEach + synchronized pattern for lock-protected compare-and-update
            updatedMessages.forEach { message ->
                val newTimestamp = max(message.createdAt, message.updatedAt)
                // Each message counts by the later of its creation and update times. For example,
                // created 100 and updated 250 gives 250.
                synchronized(lock) {
                    if (latestUpdatedTs < newTimestamp) {
                        latestUpdatedTs = newTimestamp
                    }
                }
            }

            val deleted = json.getObjectListOrDefault("deleted", emptyList())
            // Deleted entries without "deleted_at" leave the latest timestamp untouched.
            val deletedAt = deleted
                .mapNotNull { it.getLongOrNull("deleted_at") }

            deletedAt.forEach { timestamp ->
                synchronized(lock) {
                    if (latestUpdatedTs < timestamp) {
                        latestUpdatedTs = timestamp
                    }
                }
            }

            // Entries without "message_id" are dropped, so this list can be shorter than the
            // "deleted" array.
            val deletedMessageIds = deleted
                .mapNotNull { it.getLongOrNull("message_id") }

            // A missing "has_more" means no further page, and a missing "next" gives an empty
            // token.
            val hasMore = json.getBoolean("has_more", false)
            val token = json.getString("next", "")

            synchronized(lock) {}

            return MessageChangeLogsResult(
                updatedMessages = updatedMessages,
                deletedMessageIds = deletedMessageIds,
                hasMore = hasMore,
                token = token,
                latestUpdatedTs = latestUpdatedTs
            )
        }
    }
}
