package unnamed

/**
 * Stores and fetches in-app messages.
 *
 * @see [Message2]
 */
interface InAppMessageStore {

    /**
     * This method stores the specified message.
     *
     * @param messages The [Message2]
     */
    suspend fun saveInAppMessage(messages: Message2)

    /**
     * This method fetches all messages stored.
     *
     * @return A [List] containing all of the messages currently stored.
     */
    suspend fun listInAppMessages(): List<Message2>

    /**
     * Removes all messages from cache.
     */
    suspend fun cleanCachedInAppMessages()
}
