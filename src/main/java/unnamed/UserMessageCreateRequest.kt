/*
 * Builds the request that creates a user message in an open or group channel. The URL is that
 * channel type's messages endpoint with the encoded channel URL filled in. The init block turns
 * the UserMessageCreateParams into a JSON payload once, and state converts it to a request body on
 * each read.
 */
package unnamed

import com.sendbird.android.params.UserMessageCreateParams

class UserMessageCreateRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    requestId: String,
    val params: UserMessageCreateParams,
    userId: String?
) : ResultProvider {
    override val referrer: String? = userId
    override val url: String = String.format(
        if (isOpenChannel) ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl() else ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
        UrlEncoder.encode(channelUrl)
    )

    // Built once when the request is created.
    val payload: JsonPayload
    override val state: BinaryRequestBody
        get() = payload.toRequestBody()

    init {
        val json = JsonPayload()
        json.addProperty("message_type", MessageKind.USER.value)
        json.putAny("user_id", userId)
        // req_id is left out when requestId is empty, and parent_message_id is left out unless it
        // is positive, so a parentMessageId of 0 is not sent.
        json.putIf("req_id", requestId) { requestId.isNotEmpty() }
        json.putIf("parent_message_id", params.parentMessageId) { params.parentMessageId > 0 }
        json.addProperty("message", params.message)
        json.putAny("data", params.data)
        json.putAny("custom_type", params.customType)
        json.putAny("mention_type", params.mentionType.value)
        json.putAny("mentioned_message_template", params.mentionedMessageTemplate)
        // mentioned_user_ids is added only for the USERS mention type with a non-empty list; other
        // mention types send no ids.
        when (params.mentionType) {
            a9c.USERS -> {
                val mentionedUserIds = params.mentionedUserIds
                json.putIf(
                    "mentioned_user_ids",
                    mentionedUserIds
                ) { !mentionedUserIds.isNullOrEmpty() }
            }
            else -> {
            }
        }
        // The key is sent only to suppress pushes; any other delivery option leaves it out.
        json.putIf("push_option", "suppress") {
            params.pushNotificationDeliveryOption == PushOption.SUPPRESS
        }
        json.putAny("sorted_metaarray", params.metaArrays?.map { it.toJson() })
        json.putAny("translations", params.translationTargetLanguages)
        json.putAny("apple_critical_alert_options", params.appleCriticalAlertOptions)
        json.putIf("reply_to_channel", true) { params.replyToChannel }
        json.putAny("poll_id", params.pollId)
        json.putIf("pin_message", true) { params.isPinnedMessage }
        payload = json
    }
}
