/*
 * A completable value on a CoroutineJob with no parent job, whose await returns the stored result
 * cast to T.
 */
package unnamed

class DeferredValue2<T> : CoroutineJob(true), CompletableValue<T> {

    init {
        initParent(null)
    }

    @Suppress("UNCHECKED_CAST")
    public override suspend fun await(): T {
        // The cast to T is unchecked, so a wrong stored type fails only where the caller uses it.
        return awaitValue() as T
    }

    public override fun completeExceptionally(exception: Throwable): Boolean {
        return completeWithState(CompletedWithException(exception, false))
    }
}
