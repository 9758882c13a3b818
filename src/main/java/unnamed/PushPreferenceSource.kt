/*
 * Request for a user's push preference on one channel. The URL is built once at construction by
 * filling the endpoint template with the encoded user id and channel id. The body is a JSON object
 * holding the chosen push trigger option's value.
 */
package unnamed

class PushPreferenceSource(
    userId: String,
    private val pushTrigger: GroupChannel.PushTriggerOption,
    private val channelId : String?
) : LeaveRequest {
    private val url: String

    init {
        // A null channelId skips encoding and passes null into the format arguments.
        url = String.format(
            ApiEndpoint.USERS_USERID_PUSHPREFERENCE_CHANNELURL.publicUrl(),
            UrlEncoder.encode(userId), channelId?.let { UrlEncoder.encode(it) }
        )
    }

    override fun getChannelId(): String? {
        return channelId
    }
    override fun getUrl(): String {
        return url
    }

    override fun toRequestBody(): BinaryRequestBody {
        val jsonObject = JsonObject()
        jsonObject.addProperty("push_trigger_option", pushTrigger.value)
        return JsonBuilderUtils.toJsonBody(jsonObject)
    }
}
