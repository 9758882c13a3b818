/*
 * Implements a Compose frame clock. Each withFrameNanos call is queued, with its frame block and
 * suspended continuation, in a callback queue tied to the scheduler. Cancelling the caller cancels
 * the queued handle, and each TimedCallback can either clear its references or fail the waiting
 * caller.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TimerDelay(scheduler: FrameScheduler) : MonotonicFrameClock {
    private final val scheduler: FrameScheduler

    private final val pendingCallbacks: CallbackQueue<TimedCallback<*>> = CallbackQueue()

    init {
        this.scheduler = scheduler
    }

    public override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = TimedCallback<R>()
            callback.continuation = continuation
            callback.block = onFrame
            // The handle returned by enqueue is what the cancellation hook below uses to drop this
            // callback.
            val handle = pendingCallbacks.enqueue(callback, scheduler)
            continuation.invokeOnCancellation { handle.cancel() }
        }

    class TimedCallback<R> : CallbackQueue.Entry() {
        var continuation: CancellableContinuation<R>? = null
        var block: ((Long) -> R)? = null

        /**
         * After clear, both references are gone, so a later fail call resumes nothing.
         */
        public override fun clear() {
            this.block = null
            this.continuation = null
        }

        public override fun fail(e: Throwable) {
            val continuation = this.continuation
            // Only a continuation that is still set is resumed with the error.
            if (continuation != null) {
                continuation.resumeWithException(e)
            }
        }
    }
}
