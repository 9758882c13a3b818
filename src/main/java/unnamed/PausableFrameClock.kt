/*
 * Wraps a frame clock so that frame requests wait while its pause gate is closed, then forwards
 * them to the wrapped clock.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PausableFrameClock(val delegate: FrameClock) : FrameClock {
    val pauseGate = PauseGate()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // Wait until the gate is open before asking the delegate for a frame
        val gate = pauseGate
        val open = synchronized(gate.lock) { gate.isOpen }
        if (!open) {
            // The gate is checked again under the lock because it may have opened since the first
            // read, and a cancelled waiter removes itself from awaiters.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(gate.lock) {
                    if (gate.isOpen) continuation.resume(Unit) else gate.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation {
                    synchronized(gate.lock) {
                        gate.awaiters.remove(continuation)
                    }
                }
            }
        }
        return delegate.withFrameNanos(onFrame)
    }
}
