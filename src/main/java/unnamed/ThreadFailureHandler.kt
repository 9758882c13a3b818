/*
 * Declares two handlers for a thread's throwable: one takes a SuspendLambda, the other a
 * ContinuationFrame.
 */
package unnamed

interface ThreadFailureHandler {
    fun handleFailure(
        thread: Thread,
        throwable: Throwable,
        continuation: SuspendLambda
    ): Any?

    fun handleFailureAsync(
        thread: Thread,
        throwable: Throwable,
        continuation: ContinuationFrame
    ): Any?
}
