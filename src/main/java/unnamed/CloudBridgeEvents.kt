package unnamed

object CloudBridgeEvents {

    /**
     * Stays null until credentials are assigned.
     */
    var credentials: CloudBridgeCredentials? = null
    var eventCount = 0
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var transformedEvents: MutableList<Map<String, Any>>

    data class CloudBridgeCredentials(
        val datasetID: String,
        val cloudBridgeURL: String,
        val accessKey: String
    )


    // HTTP codes that count as success.
    val successCodes = hashSetOf(200, 202)

    // HTTP codes after which the request can be retried.
    val retryCodes = hashSetOf(503, 504, 429)


}
