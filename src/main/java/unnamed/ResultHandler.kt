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

    /** [onResult] with its default arguments. */
    fun onResultDefault(errorType: ErrorType, message: String? = null, data: String? = null) =
        onResult(errorType, message, data)

    companion object {
        /** [onResult] of [handler] with its default arguments. */
        fun onResultDefault(
            handler: ResultHandler,
            errorType: ErrorType,
            message: String? = null,
            data: String? = null
        ) = handler.onResult(errorType, message, data)
    }
}
