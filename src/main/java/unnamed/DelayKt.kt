package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Suspends until the coroutine is cancelled; it never returns normally.
 */
suspend fun awaitCancellation(): Nothing = suspendCancellableCoroutine {}

/**
 * Delays coroutine for a given time without blocking a thread and resumes it after a specified time.
 * Non-positive values return at once.
 *
 * @param timeMillis time in milliseconds.
 */
suspend fun delay(timeMillis: Long) {
    // Zero or negative returns without suspending, so no cancellation check happens here.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever like awaitCancellation, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            // Falls back to DefaultDelay when the context's interceptor is not a DelayScheduler.
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * The context's [ContinuationInterceptor] if it is a [DelayScheduler], otherwise [DefaultDelay].
 */
val CoroutineContext.delay: DelayScheduler get() = (get(ContinuationInterceptor) as? DelayScheduler)
    ?: DefaultDelay
