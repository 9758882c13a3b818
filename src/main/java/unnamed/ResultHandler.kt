package unnamed

/**
 * Receives an [ErrorType] together with an optional message.
 */
interface ResultHandler {
    /**
     * This does nothing by default. Message and data default to null.
     */
    fun onResult(errorType: ErrorType, message: String? = null, data: String? = null) {
        // Does nothing unless overridden.
    }
}
