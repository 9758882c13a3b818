package unnamed

/**
 * A loading step's state: [Loading] while it runs, then [Success] with its data or [Error] with the
 * kind of error and the message. Failure is the same class as Error.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T?) : Resource<T>()
    data class Error(val errorType: ErrorType, val message: String? = null) : Resource<Nothing>()
    data object Loading : Resource<Nothing>()

    typealias Failure = Error
}
