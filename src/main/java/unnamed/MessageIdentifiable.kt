package unnamed

/**
 * Carries the id of a message.
 */
interface MessageIdentifiable {
    /**
     * Implementations must supply a non-null id.
     */
    val messageId: String
}
