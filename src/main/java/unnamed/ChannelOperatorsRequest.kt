/*
 * Request for a channel's operators. The init block picks the open-channel or group-channel
 * endpoint template and fills it with the encoded channel URL once.
 */
package unnamed

class ChannelOperatorsRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val operatorIds: Collection<String>,
    val requestId: String
) : ResultProvider {

    private val url: String

    init {
        val template = if (isOpenChannel) {
            ApiEndpoint.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl()
        } else {
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl()
        }

        url = String.format(
            template,
            channelUrl.encode()
        )
    }

    override fun getUrl(): String {
        return url
    }

    override fun getBody(): RequestBody {
        val json = JsonObject()
        // The "operator_ids" key is left out entirely when the collection is empty, so the body
        // can be an empty object.
        json.putIf("operator_ids", operatorIds) { operatorIds.isNotEmpty() }
        return json.toRequestBody()
    }

    override fun getReferrer(): String? {
        return requestId
    }
}
