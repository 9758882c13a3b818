package unnamed

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A wrapper for [OutcomeReceiver]s that when invoked will conditionally
 * forward its signals to a [Continuation].
 *
 * Guards the [Continuation] so that only one of either `onResult` or `onError`
 * can be invoked.
 */
class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>
) : OutcomeReceiver<R, E>, AtomicBoolean(false) {
    override fun onResult(result: R) {
        // Only the first outcome flips the flag and resumes. Later calls are dropped, since
        // resuming a continuation twice throws IllegalStateException.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    /**
     * get() reports whether an outcome has already been delivered.
     */
    override fun toString(): String {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")"
    }
}
