/*
 * Describes a mute-list query for an open or group channel. The endpoint is chosen once at
 * construction, and each getParams call sends the token and limit as query parameters.
 */
package unnamed

class ChannelMuteRequest(private val limit: Int, channelUrl: String, private val token: String, isOpenChannel: Boolean) : QueryParamsRequest {

    /**
     * The channel URL is encoded before it is put into the endpoint template, so reserved
     * characters in it stay inside one path segment.
     */
    private val url: String = when {
        isOpenChannel -> ApiEndpoint.OPENCHANNELS_CHANNELURL_MUTE.publicUrl().format(UrlUtils.encode(channelUrl))
        else -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl().format(UrlUtils.encode(channelUrl))
    }

    override fun requiresSession(): Boolean {
        return false
    }

    override fun getUrl(): String {
        return url
    }

    override fun getParams(): Map<String, String> {
        val uriBuilder = mutableMapOf<String, String>()
        uriBuilder["token"] = token
        uriBuilder["limit"] = limit.toString()
        return uriBuilder
    }
}
