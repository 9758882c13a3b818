/*
 * Describes an authentication request for one user: the URL, a JSON body and an optional
 * access-token header. The URL is built once at construction from the encoded userId, and the body
 * is built again on every getState call.
 */
package unnamed

class UserAuthenticationRequest(
    @JvmField val configTimestamp: Long,
    userId: String,
    @JvmField val appId: String,
    @JvmField val expiringSession: Boolean,
    @JvmField val accessToken: String?,
    @JvmField val includeExtraData: String
) : ResultProvider {

    /**
     * userId is encoded before being put into the endpoint template, and the class does not keep
     * it.
     */
    @JvmField
    val requestUrl: String = ApiEndpoint.USERS_USERID_AUTHENTICATION.url(true)
        .format(userId.encode())

    override fun getUrl(): String = requestUrl

    override fun isBackable(): Boolean = false
    override fun isShareable(): Boolean = false
    override fun isFullscreen(): Boolean = false
    override fun isCacheable(): Boolean = false

    override fun getState(): BinaryRequestBody? {
        val json = JsonBodyBuilder().apply {
            putBoolean("expiring_session", expiringSession)
            // Three of these flags are always sent as true, whatever the constructor arguments.
            putBoolean("include_logi", true)
            putString("include_extra_data", includeExtraData)
            putBoolean("uikit_config", true)
            putBoolean("use_local_cache", true)
            putString("app_id", appId)
            putLong(configTimestamp, "config_ts")
        }
        return JsonBuilderUtils.toRequestBody(json)
    }

    override fun getHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        // The header is added only for a non-null, non-empty token; otherwise the map is empty.
        accessToken?.takeIf { it.isNotEmpty() }?.let { token ->
            headers["Access-Token"] = token
        }
        return headers
    }
}
