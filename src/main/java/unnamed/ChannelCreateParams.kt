package unnamed

/**
 * Request parameters for an open channel, addressed by its channel URL.
 *
 * @property url The open channel URL built from the given channel URL.
 * @property name Sent as "name".
 * @property coverUrl Sent as "cover_url".
 * @property data Sent as "data".
 * @property customType Sent as "custom_type".
 * @property operatorIds Sent as "operator_ids".
 */
class ChannelCreateParams(
        channelUrl: String,
        val name: String?,
        val coverUrl: String?,
        val data: String?,
        val customType: String?,
        val operatorIds: List<String>?
) : LeaveRequest {
    /**
     * The channel URL is encoded before it is formatted into the endpoint, so reserved characters
     * stay inside one path segment.
     */
    override val url: String = String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL.publicUrl(), UrlEncoder.encode(channelUrl))

    override fun toRequestBody(): BinaryRequestBody {
        val jsonObject = q1a()
        // Each field is added under its request key in declared order.
        jsonObject.putAny("name", this.name)
        jsonObject.putAny("cover_url", coverUrl)
        jsonObject.putAny("data", data)
        jsonObject.putAny("custom_type", customType)
        jsonObject.putAny("operator_ids", this.operatorIds)

        return JsonBuilderUtils.build(jsonObject)
    }

    /**
     * Marks the request as not ephemeral.
     */
    override fun isEphemeral(): Boolean = false
}
