/*
 * Describes a user session-key request. The URL embeds the URL-encoded userId, the headers carry
 * the app id and an optional access token, and the JSON body is converted to a binary body.
 */
package unnamed

internal class SessionRequest(
    private val appId: String,
    private val accessToken: String?,
    private val services: List<ServiceType>,
    private val expiringSession: Boolean,
    private val userId: String
) : ResultProvider {
    /**
     * userId is URL-encoded before it is formatted into the endpoint pattern.
     */
    override val url: String = String.format(
        RequestEndpoint.USERS_USERID_SESSION_KEY.publicUrl(),
        *arrayOf(UrlEncoder.encode(userId))
    )

    override fun getHeaders(): Map<String, String> {
        val headerMap = mutableMapOf<String, String>()
        headerMap["App-Id"] = appId
        // A null or empty token leaves the Access-Token header out entirely rather than sending it
        // blank.
        if (!accessToken.isNullOrEmpty()) {
            headerMap["Access-Token"] = accessToken
        }
        return headerMap
    }

    override fun getState(): BinaryRequestBody {
        val body = RequestJson()
        // The third argument of putIf gates each entry: expiring_session is tied to the
        // expiringSession flag, and services to a non-empty check on the mapped values.
        body.putIf("expiring_session", true) { expiringSession }
        val serviceValues = services.map { it.value }
        body.putIf("services", serviceValues, NonEmptyCheck(serviceValues))
        return body.toBinaryBody()
    }

    override fun getReferrer(): String = userId

    override val isCacheable: Boolean
        get() = false

    override val isShareable: Boolean
        get() = false

    override val isFullscreen: Boolean
        get() = false
}
