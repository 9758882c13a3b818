/*
 * Request for a single group channel. Its URL embeds the encoded channel URL, and its query always
 * asks for member, read-receipt, delivery-receipt and feed-channel data.
 */
package unnamed

/**
 * Used for getting a group channel.
 */
class GroupChannelRequest(val channelUrl: String,
                          isGettingEntering: Boolean,
                          gett: Boolean) :
    QueryParamsRequest {

    override val isMember = gett
    override val url = String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(isGettingEntering),
        UrlEncoder.encode(channelUrl)
    )

    override fun getCacheKey() = "${GroupChannelRequest::class.java.simpleName}_$channelUrl"

    override fun isCacheable() = false

    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["member"] = "true"
        params["show_read_receipt"] = "true"
        params["show_delivery_receipt"] = "true"
        params["is_feed_channel"] = "true"
        return params
    }

    /**
     * isHidden is always the opposite of isGettingEntering, which also selects the endpoint form
     * in url.
     */
    override val isHidden = !isGettingEntering
}
