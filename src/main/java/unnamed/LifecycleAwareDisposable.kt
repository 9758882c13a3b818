/*
 * Ties a Job and a RunnableQueue to a Lifecycle through a LifecycleObserverAction. dispose removes
 * that observer, enables the queue and drains it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job

class LifecycleAwareDisposable(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val queue: RunnableQueue,
    job: Job
) {
    val iterator = LifecycleObserverAction(this, job)

    init {
        // A lifecycle that is already destroyed never gets the observer. Instead the job is
        // cancelled and the queue is drained at once.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            job.cancel(null)
            dispose()
        } else {
            lifecycle.addObserver(iterator)
        }
    }

    fun dispose() {
        lifecycle.removeObserver(iterator)
        queue.enabled = true
        queue.drain()
    }
}
