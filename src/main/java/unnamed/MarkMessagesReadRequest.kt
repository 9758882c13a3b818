/*
 * Request that marks a group channel's messages as read for one user, sending the user id and any
 * message ids as JSON.
 */
package unnamed

internal class MarkMessagesReadRequest(
    channelUrl: String,
    override val userId: String
) : LeaveRequest {
    private val messageIds: List<Long> = emptyList()

    /**
     * The channel URL is URL-encoded before it is placed into the endpoint format string.
     */
    override val url: String = String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl(), UrlEncoder.encode(channelUrl)
    )

    override val isRequired: Boolean = true

    override fun buildBody(): BinaryRequestBody? {
        // Message ids go in only when the NonEmptyCheck allows it.
        val json = q1a()
        putAny(json, "user_id", userId)
        putIf(json, "message_ids", messageIds, NonEmptyCheck(messageIds))
        return JsonBuilderUtils.toRequestBody(json)
    }
}
