package unnamed

/**
 * The outcome of a repository call under the name Result: the same classes as [ApiOutcome], so a
 * value built under one name passes the checks made under the other.
 */
sealed interface Result<out T> {
    typealias Success<T> = ApiOutcome.Success<T>
    typealias Failure = ApiOutcome.Failure
}
