package unnamed

/**
 * The app's error kinds: why a call to the backend failed, as the screens tell them apart.
 * (unnamed/ErrorType.kt holds a compiler class of the same name; this one is the app's.)
 *
 * The repositories build them the same way everywhere: an HTTP 401 gives [Unauthorized] and 403
 * [Forbidden]; a NoNetworkException gives [NoNetwork]; any other I/O or unexpected exception gives
 * [NetworkError]; an answer with code 1 gives [MessageError] with the server's message; an
 * answer with an unknown code gives [UnknownError].
 *
 * The nested objects below are the names under which the code reaches these kinds; each maps a
 * name of its family to one kind.
 */
sealed class ErrorType {

    /** The call failed on the way: an I/O failure, an HTTP error, an unexpected exception. */
    data object NetworkError : ErrorType()

    /** The device has no connection. */
    data object NoNetwork : ErrorType()

    /** The server answered with a code the app does not know. */
    data object UnknownError : ErrorType()

    /** The server refused the request; its message is for the user. */
    data object MessageError : ErrorType()

    /** The server found the input invalid; the message says what is wrong with it. */
    data object InvalidInput : ErrorType()

    /** The server no longer accepts the session (HTTP 401, an expired token). */
    data object Unauthorized : ErrorType()

    /** HTTP 403. */
    data object Forbidden : ErrorType()

    /** The action needs a signed-in account and there is none. */
    data object AccountMissing : ErrorType()

    companion object {
        val TOKEN_EXPIRED = Unauthorized
    }

    object GenericErrorType {
        val NetworkError = ErrorType.NetworkError
        val ConnectionError = NoNetwork
        val NoNetworkError = NoNetwork
        val UnknownError = ErrorType.UnknownError
        val UnknownErrorType = ErrorType.UnknownError
        val RequestError = InvalidInput
        val RatingFailureType = ErrorType.Unauthorized
        val Unauthorized = ErrorType.Unauthorized
        val AccountMissing = ErrorType.AccountMissing
    }

    object RatingErrorType {
        val RatingFailureType = ErrorType.MessageError
        val RatingInvalidType = InvalidInput
        val MessageError = ErrorType.MessageError
    }

    object ErrorKind {
        val NetworkError = ErrorType.NetworkError
        val TimeoutError = ErrorType.NetworkError
        val NetworkError2 = ErrorType.NoNetwork
        val NoNetwork = ErrorType.NoNetwork
        val NoNetworkError = ErrorType.NoNetwork
        val NoConnectionError = ErrorType.NoNetwork
        val UnknownError = ErrorType.UnknownError
        val GeneralError = InvalidInput
        val NoErrorCase = ErrorType.MessageError
        val FlagError = ErrorType.Unauthorized
        val Unauthorized = ErrorType.Unauthorized
        val Forbidden = ErrorType.Forbidden

        object Network {
            val Failed = ErrorType.NetworkError
            val Unavailable = ErrorType.NoNetwork
        }

        object Server {
            val Rejected = ErrorType.MessageError
        }
    }

    object ErrorTypeCompanion {
        val NoErrorCase = ErrorType.MessageError
    }

    object Common {
        val NetworkError = ErrorType.NetworkError
        val General = ErrorType.NetworkError
        val NoNetwork = ErrorType.NoNetwork
        val NoNetworkError = ErrorType.NoNetwork
        val UnknownError = ErrorType.UnknownError
        val UnknownErrorType = ErrorType.UnknownError
    }

    object CommonErrorType {
        val NetworkError = ErrorType.NetworkError
        val UnknownError = ErrorType.UnknownError
        val UnknownErrorType = ErrorType.UnknownError
        val Unauthorized = ErrorType.Unauthorized
    }

    object GeneralErrorType {
        val NetworkError = ErrorType.NetworkError
        val NoConnection = ErrorType.NoNetwork
        val UnknownError = ErrorType.UnknownError
    }

    object General {
        val NetworkError = ErrorType.NetworkError
    }

    object Generic {
        val RequestFailed = ErrorType.NetworkError
        val NoConnection = ErrorType.NoNetwork
        val NO_NETWORK_CONNECTION = ErrorType.NetworkError
        val NO_NETWORK_CONNECTION_2 = ErrorType.NoNetwork
        val UNKNOWN = ErrorType.UnknownError
    }

    object Network {
        val NetworkError = ErrorType.NetworkError
        val Http = ErrorType.NetworkError
        val NoNetwork = ErrorType.NoNetwork
    }

    object Request {
        val NetworkError = ErrorType.NetworkError
        val Network = ErrorType.NetworkError
        val NoConnection = ErrorType.NoNetwork
        val UnknownError = ErrorType.UnknownError
    }

    object Server {
        val RatingFailureType = ErrorType.MessageError
        val RequestFailed = ErrorType.MessageError
    }

    object Api {
        val NoError = ErrorType.MessageError
        val NO_ERROR = ErrorType.MessageError
        val ResponseError = ErrorType.MessageError
        val Validation = InvalidInput
        val NetworkError = ErrorType.NetworkError
        val Fatal = ErrorType.Unauthorized
    }

    object Local {
        val NoErrorCase = ErrorType.MessageError
    }

    object Business {
        val InvalidInput = ErrorType.InvalidInput
    }

    object Category {
        val NoErrorCase = ErrorType.MessageError
    }

    object NoErrorCase {
        val NoErrorInstance = ErrorType.MessageError
    }

    object ErrorCase {
        val NoErrorInstance = ErrorType.MessageError
    }

    object ApiError {
        val NoErrorInstance = ErrorType.MessageError
    }
}
