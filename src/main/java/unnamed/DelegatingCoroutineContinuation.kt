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

    // The cause is not passed on.
    override fun onError(error: Throwable): Boolean {
        // Closing without a cause makes the error look like a normal close. Returns the channel's
        // close result.
        return channel.close(null, false)
    }
}
