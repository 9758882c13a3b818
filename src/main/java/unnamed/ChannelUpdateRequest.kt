/*
 * Describes an update to one group channel. The constructor stores the optional channel settings
 * and builds the request URL once. getUrl returns that URL, and getProperties turns the settings
 * into a JSON request body. Every setting goes through putAny whether or not it is null, so how an
 * unset value appears in the body depends on putAny. The request reports itself as not ephemeral.
 */
package unnamed

class ChannelUpdateRequest : LeaveRequest {
    /**
     * Built once in the constructor from the channel URL, so getUrl does no formatting on each
     * call.
     */
    private val encodedUrl: String

    private val isPublic: Boolean?
    private val isDistinct: Boolean?
    private val isDiscoverable: Boolean?
    private val name: String?
    private val coverImageUrl: String?
    private val data: String?
    private val customType: String?
    private val accessCode: String?
    private val messageSurvivalSeconds: Int?
    private val operatorIds: List<String>?

    constructor(
        channelUrl: String, isPublic: Boolean?, isDistinct: Boolean?, isDiscoverable: Boolean?,
        name: String?, coverImageUrl: String?, data: String?, customType: String?, accessCode: String?,
        messageSurvivalSeconds: Int?, operatorIds: List<String>?
    ) {
        this.isPublic = isPublic
        this.isDistinct = isDistinct
        this.isDiscoverable = isDiscoverable
        this.name = name
        this.coverImageUrl = coverImageUrl
        this.data = data
        this.customType = customType
        this.accessCode = accessCode
        this.messageSurvivalSeconds = messageSurvivalSeconds
        this.operatorIds = operatorIds
        // The channel URL is URL-encoded before it is put into the endpoint template, so reserved
        // characters in it are percent-encoded and not read as path syntax.
        this.encodedUrl = String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl(),
            UrlEncoder.encode(channelUrl)
        )
    }

    override fun getProperties(): RequestBody2 {
        val bodyJson = JsonBody()
        putAny(bodyJson, PARAM_IS_PUBLIC, isPublic)
        putAny(bodyJson, PARAM_IS_DISTINCT, isDistinct)
        putAny(bodyJson, PARAM_IS_DISCOVERABLE, isDiscoverable)
        putAny(bodyJson, PARAM_NAME, name)
        putAny(bodyJson, PARAM_COVER_IMAGE_URL, coverImageUrl)
        putAny(bodyJson, PARAM_DATA, data)
        putAny(bodyJson, PARAM_CUSTOM_TYPE, customType)
        putAny(bodyJson, PARAM_ACCESS_CODE, accessCode)
        putAny(bodyJson, PARAM_MESSAGE_SURVIVAL_SECONDS, messageSurvivalSeconds)
        putAny(bodyJson, PARAM_OPERATOR_IDS, operatorIds)

        return toRequestBody(bodyJson)
    }

    override fun getUrl(): String {
        return encodedUrl
    }

    override fun isEphemeral(): Boolean {
        return false
    }

    companion object {
        /**
         * These are the JSON keys for the body. coverImageUrl is sent under cover_url, which does
         * not match its field name.
         */
        private const val PARAM_IS_PUBLIC = "is_public"
        private const val PARAM_IS_DISTINCT = "is_distinct"
        private const val PARAM_IS_DISCOVERABLE = "is_discoverable"
        private const val PARAM_NAME = "name"
        private const val PARAM_COVER_IMAGE_URL = "cover_url"
        private const val PARAM_DATA = "data"
        private const val PARAM_CUSTOM_TYPE = "custom_type"
        private const val PARAM_ACCESS_CODE = "access_code"
        private const val PARAM_MESSAGE_SURVIVAL_SECONDS = "message_survival_seconds"
        private const val PARAM_OPERATOR_IDS = "operator_ids"
    }
}
