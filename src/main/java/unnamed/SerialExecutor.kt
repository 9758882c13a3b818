/*
 * Each submitted task is wrapped in CleanupRunnable2 together with this executor and queued under
 * a lock. Only when no task is active is the head of the queue handed to delegate. active is reset
 * only by scheduleNext, so a later task starts only after scheduleNext runs again.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs the queued tasks one after another on the delegate executor.
public class SerialExecutor(private val delegate: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private val lock = Any()

    private var active: Runnable? = null

    public fun scheduleNext() {
        synchronized(lock) {
            // poll returns null on an empty queue, which clears active, so the next execute starts
            // its task at once.
            active = tasks.poll().also {
                if (it != null) {
                    delegate.execute(it)
                }
            }
        }
    }

    public override fun execute(runnable: Runnable) {
        synchronized(lock) {
            tasks.offer(CleanupRunnable2(runnable, this))
            if (active == null) {
                scheduleNext()
            }
        }
    }
}
