package unnamed

/**
 * A request for a group channel including members, conversation and receipt data.
 *
 * @param userId The identifier formatted into the request URL.
 * @param isSession Passed to the URL lookup; the request is a guest request when it is false.
 * @param showLatestMessage A boolean flag indicating whether to include the latest message in the response.
 * @param isCacheable The value reported by [isCacheable].
 */
class GroupChannelsRequest(
    private val userId: String,
    isSession: Boolean,
    private val showLatestMessage: Boolean,
    override val isCacheable: Boolean
) : QueryParamsRequest {
    /**
     * Computed once at construction; userId is encoded before being formatted into the endpoint
     * template.
     */
    override val url: String =
        String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(isSession), encode(userId))
    override val isGuest: Boolean =
        !isSession
    /**
     * Only userId and showLatestMessage vary the key, so session and guest requests for the same
     * user share it.
     */
    override val cacheKey: String
        get() = (GroupChannelsRequest::class.java.simpleName + "_" + userId + "_"
                + showLatestMessage)

    override fun isAuthRequired(): Boolean = false

    override val params: Map<String, String>
        get() {
            // A new map on every read; LinkedHashMap iterates in insertion order.
            val params: MutableMap<String, String> =
                LinkedHashMap()
            params["member"] = "true"
            params["show_conversation"] = "true"
            params["show_read_receipt"] = "true"
            params["show_delivery_receipt"] = "true"
            params["show_latest_message"] = java.lang.Boolean.toString(showLatestMessage)

            return params
        }
}
