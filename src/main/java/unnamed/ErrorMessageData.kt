package unnamed

/** An error a screen shows: no network, or another failure with the server's message. */
sealed class ErrorMessageData {
    object NetworkError : ErrorMessageData()
    class UnknownError(val message: String?) : ErrorMessageData()
}
