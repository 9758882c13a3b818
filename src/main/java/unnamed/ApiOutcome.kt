package unnamed

/**
 * What a repository call gives its view model: [Success] with the data of the answer, or [Failure]
 * with the kind of error and the server's or the exception's message.
 *
 * The callers read the same member under several names; the second names return the first.
 */
sealed class ApiOutcome<out T> {

    data class Success<out T>(val data: T) : ApiOutcome<T>() {
        val value: T get() = data
    }

    data class Failure(val errorType: Any, val message: String?) : ApiOutcome<Nothing>() {
        val error: Any get() = errorType
        val kind: Any get() = errorType
        val errorKind: Any get() = errorType
        val errorCode: Any get() = errorType
        val code: Any get() = errorType
        val exception: Any get() = errorType
        val errorMessage: String? get() = message
        val errorBody: String? get() = message
    }
}
