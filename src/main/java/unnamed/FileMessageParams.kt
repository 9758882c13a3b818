/*
 * Builds the request for sending a file message to a channel's messages endpoint, through the
 * ResultProvider contract. The constructor fixes the target URL once. The body is rebuilt from the
 * stored parameters each time state is read, and most optional fields are written only under a
 * condition. The user id is reused as the referrer.
 */
package unnamed

import com.sendbird.android.internal.message.UploadableFileUrlInfo

class FileMessageParams(
    isOpenChannel: Boolean,
    private val requestId: String,
    private val parentMessageId: Long,
    channelUrl: String,
    private val message: String?,
    private val fileUrl: String,
    private val fileName: String?,
    private val fileSize: Int,
    private val fileType: String?,
    private val customType: String?,
    private val data: String?,
    private val thumbnails: StringBuilderWithLength?,
    private val requireAuth: Boolean,
    private val mentionType: MentionType?,
    private val mentionedUserIds: List<String>?,
    private val pushOption: PushOption?,
    private val sortedMetaArray: List<MessageMetaArray>?,
    private val appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    private val replyToChannel: Boolean,
    private val pinMessage: Boolean,
    private val files: List<UploadableFileUrlInfo>,
    private val pollId: Long?,
    private val userId: String?,
) : ResultProvider {
    /**
     * Picks the open-channel or group-channel template and fills in the URL-encoded channel URL.
     */
    private val messagesUrl: String = String.format(
        (if (isOpenChannel)
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES
        else
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES).publicUrl(),
        UrlEncoder.encode(channelUrl),
    )

    /**
     * A getter rather than a stored value, so each read builds a fresh body.
     */
    override val state: BinaryRequestBody?
        get() = q1a().apply {
            r("message_type", MessageType.FILE.value)
            putAny("user_id", userId)
            putIf("req_id", requestId) { requestId.isNotEmpty() }
            // A parent id of 0 or below fails this guard, so the field is left out.
            putIf("parent_message_id", parentMessageId) { parentMessageId > 0 }
            putAny("message", message)
            r("url", fileUrl)
            putAny("file_name", fileName)
            putIf("file_size", fileSize) { fileSize > 0 }
            putAny("file_type", fileType)
            putAny("custom_type", customType)
            putAny("data", data)
            putAny("thumbnails", thumbnails)
            putIf("require_auth", true) { requireAuth }
            putAny("mention_type", mentionType?.value)
            // Mentioned user ids are considered only for USERS mentions, and only when the list is
            // non-null and non-empty.
            if (mentionType == MentionType.USERS) putIf("mentioned_user_ids", mentionedUserIds) { !mentionedUserIds.isNullOrEmpty() }
            // Only SUPPRESS sends a value; any other push option sends nothing.
            putIf("push_option", "suppress") { pushOption == PushOption.SUPPRESS }
            putAny("sorted_metaarray", sortedMetaArray?.map { it.toJson() })
            putAny("apple_critical_alert_options", appleCriticalAlertOptions)
            putIf("reply_to_channel", true) { replyToChannel }
            putIf("pin_message", true) { pinMessage }
            // Each file info is turned into JSON, and an empty list is left out.
            putIf("files", files.map { it.toJson() }) { files.isNotEmpty() }
            putAny("poll_id", pollId)
        }.toRequestBody()

    override val url: String
        get() = messagesUrl

    override val referrer: String?
        get() = userId
}
