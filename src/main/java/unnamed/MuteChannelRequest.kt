/*
 * Describes a request to mute one user in a channel: the URL is formatted from the open-channel or
 * group-channel mute endpoint with the encoded channel URL, and the body carries the user id.
 */
package unnamed

class MuteChannelRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    userId: String
) : PhaseExecutor {
    private val userId: String
    override val url: String

    init {
        this.userId = userId
        url = if (isOpenChannel) String.format(
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE.publicUrl(),
            UrlEncoder.encode(channelUrl)
        ) else String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    }

    /**
     * A new JSON body is built on every read of state.
     */
    override val state: BinaryRequestBody
        get() {
            val body = JsonBody()
            body.addProperty("user_id", userId)
            body.putAny("description", null)
            body.putAny("seconds", null)
            return JsonBuilderUtils.toRequestBody(body)
        }

    override val isCacheable: Boolean
        get() = false
}
