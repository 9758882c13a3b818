package unnamed

/**
 * Shows and dismisses in-app messages. Both display calls suspend until they return a Boolean
 * result.
 */
interface InAppMessageDisplay {
    fun dismissCurrentInAppMessage()

    suspend fun displayMessage(message: Message2): Boolean

    suspend fun displayPreviewMessage(text: String): Boolean
}
