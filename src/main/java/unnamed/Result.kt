package unnamed

/**
 * The outcome of a repository call: its data, or the kind of error (an [ErrorType]) with the
 * server's or the exception's message. The other names under which the code reads the same fields
 * return the first.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    data class Failure<out T>(val error: ErrorType, val message: String? = null) : Result<T>() {
        val type: ErrorType get() = error
        val exception: ErrorType get() = error
        val errorType: ErrorType get() = error
    }
}
