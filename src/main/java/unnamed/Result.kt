package unnamed

/**
 * The outcome of a call to the backend: its data, or the [ErrorType] and message of its failure.
 * The other names under which the code reads the same fields are kept as read-only aliases.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    data class Failure<out T>(val error: ErrorType, val message: String? = null) : Result<T>() {
        val type: ErrorType get() = error
        val errorType: ErrorType get() = error
    }
}
