/*
 * Formats the participants URL from the encoded channel URL once, at construction. Each read of
 * params builds a new map holding token and limit, and no auth is required.
 */
package unnamed

class OpenChannelParticipantsRequest(
    channelUrl: String,
    private val token: String,
    private val limit: Int
) : QueryParamsRequest {
    private val requestUrl = String.format(
        ApiEndpoint.OPENCHANNELS_CHANNELURL_PARTICIPANTS.publicUrl(),
        channelUrl.encode()
    )

    override val params
        get() = mutableMapOf<String, String>().apply {
            put("token", token)
            put("limit", limit.toString())
        }

    override fun requiresAuth(): Boolean {
        return false
    }

    override val url: String
        get() = requestUrl
}
