package unnamed

/**
 * The outcome of a repository call under the name ApiResult (the server's envelope is
 * com.ralverex.popchillapp.data.models.ApiResult): the same classes as [ApiOutcome]; Error is its
 * Failure.
 */
sealed interface ApiResult<out T> {
    typealias Success<T> = ApiOutcome.Success<T>
    typealias Failure = ApiOutcome.Failure
    typealias Error = ApiOutcome.Failure
}
