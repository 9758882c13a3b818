/*
 * Delete request for one message. The URL is fixed at construction from the open-channel or
 * group-channel template, with the encoded channel URL and the message id filled in. The payload
 * carries only mesg_token, and the request is not retried.
 */
package unnamed

class MessageUrlSource(
    messageId: Long,
    channelUrl: String,
    val messageToken: String,
    isOpen: Boolean,
) : DeleteRequest {
    override val url: String =
        if (isOpen) {
            String.format(
                ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(),
                UrlEncoder.encode(channelUrl), messageId,
            )
        } else {
            String.format(
                ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(),
                UrlEncoder.encode(channelUrl), messageId,
            )
        }

    override val shouldRetry = false

    override fun buildPayload(): RequestBody2 {
        val payload = JsonPayload()
        putAny(payload, "mesg_token", messageToken)
        return JsonBuilderUtils.build(payload)
    }
}
