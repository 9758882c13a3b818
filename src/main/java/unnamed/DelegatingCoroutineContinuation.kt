package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Takes its coroutine context from `scope` and forwards values to `channel`.
 */
class DelegatingCoroutineContinuation<T>(
    private val scope: CoroutineContextOwner,
    private val channel: ValueChannel
) : ValueTransformer<T>, CoroutineContextOwner, SearchEventChannel<T> {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun transform(continuation: ContinuationHandle, value: Any?): Any? = channel.transform(continuation, value)

    override fun handleValue(value: T): Any? =
        channel.handleValue(value)

    // The cause is passed on.
    override fun onError(error: Throwable): Boolean {
        // Closes the channel with the error as its cause. Returns the channel's
        // close result.
        return channel.close(error, false)
    }
}
