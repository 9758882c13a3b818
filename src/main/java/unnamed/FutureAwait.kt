/*
 * Suspends until a ListenableFuture completes, then returns its value. A finished future is read
 * at once, and an ExecutionException is rethrown as its cause. Otherwise a listener on a
 * same-thread executor resumes the continuation.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T> awaitFuture(future: ListenableFuture<T>): T {
    if (future.isDone) {
        return try {
            TaskCallbacks.getUninterruptibly(future)
        } catch (notExpected: ExecutionException) {
            throw notExpected.cause!!
        }
    }

    return suspendCancellableCoroutine { cont: CancellableContinuation<T> ->
        future.addListener(
            FutureContinuationListener(future, cont),
            SameThreadExecutor.INSTANCE
        )
        // Cancelling the coroutine cancels the future without interrupting it.
        cont.invokeOnCancellation { future.cancel(false) }
    }
}
