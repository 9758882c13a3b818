package unnamed

/**
 * The outcome of a repository call: the value, or the kind of error (an ErrorType value) with the
 * server's or the exception's message.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>() {
        val data: T get() = value
    }

    data class Failure(val error: Any, val message: String? = null) : Result<Nothing>() {
        val exception: Any get() = error
        val errorType: Any get() = error
    }
}
