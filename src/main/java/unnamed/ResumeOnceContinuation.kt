/*
 * A continuation that settles the race between resuming and suspending through an atomic decision
 * flag. A resume that arrives while the flag is still UNDECIDED only records RESUMED. A resume
 * that arrives after the flag is SUSPENDED passes the state to qr5.b. Any later resume throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ResumeOnceContinuation<T>(cc: Continuation<*>, context: CoroutineContext) : q6i<T>(cc, context) {

    // Holds UNDECIDED, SUSPENDED or RESUMED; only changed through [decisionUpdater].
    @Volatile
    private var `_decision$volatile`: Int = 0

    override fun q(state: Any?) {
        r(state)
    }

    override fun r(state: Any?) {
        while (true) {
            when (decisionUpdater.get(this)) {
                // A failed compareAndSet means another thread changed the flag, so the loop reads
                // it again.
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, RESUMED)) return
                SUSPENDED -> {
                    qr5.b(ap9.b(f), jg3.a(state))
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    companion object {
        private const val UNDECIDED = 0
        private const val SUSPENDED = 1
        private const val RESUMED = 2

        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<ResumeOnceContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation::class.java, "_decision\$volatile")
    }
}
