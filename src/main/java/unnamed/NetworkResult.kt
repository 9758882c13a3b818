package unnamed

/** The outcome of a repository call under the name NetworkResult: the same classes as [ApiOutcome]; Error is its Failure. */
sealed interface NetworkResult<out T> {
    typealias Success<T> = ApiOutcome.Success<T>
    typealias Failure = ApiOutcome.Failure
    typealias Error = ApiOutcome.Failure
}
