package unnamed

/**
 * Provides the ID of a request.
 */
internal interface RequestIdentified : ResultProvider {
    /**
     * The identifier of the request.
     */
    val requestId: String
}
