package unnamed

/**
 * Implementers supply shouldShow and defaultMessage; getMessage derives from both.
 */
internal interface ValueProvider {

    val defaultMessage: String

    /**
     * Returns [defaultMessage] when [shouldShow] is false for [promptRequest], otherwise `null`.
     */
    fun getMessage(promptRequest: PromptRequest): String? {
        return if (!shouldShow(promptRequest)) defaultMessage else null
    }

    fun shouldShow(promptRequest: PromptRequest): Boolean
}
