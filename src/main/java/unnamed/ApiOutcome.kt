package unnamed

/**
 * What a repository call gives its view model: [Success] with the data of the answer, or [Failure]
 * with the kind of error and the server's or the exception's message.
 *
 * The callers read the same member under several names; the second names return the first.
 * [Result], [ApiResult] and [NetworkResult] are the same outcome under other names.
 */
sealed class ApiOutcome<out T> : Result<T>, ApiResult<T>, NetworkResult<T> {

    data class Success<out T>(val data: T) : ApiOutcome<T>() {
        val value: T get() = data
    }

    data class Failure(val errorType: ErrorType, val errorMessage: String? = null) : ApiOutcome<Nothing>() {
        val error: ErrorType get() = errorType
        val type: ErrorType get() = errorType
        val kind: ErrorType get() = errorType
        val errorKind: ErrorType get() = errorType
        val errorCode: ErrorType get() = errorType
        val code: ErrorType get() = errorType
        val exception: ErrorType get() = errorType
        val message: String? get() = errorMessage
        val errorBody: String? get() = errorMessage
    }
}
