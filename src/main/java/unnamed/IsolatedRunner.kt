/*
 * Serializes isolated tasks per runner: SerialLock keeps one registered job, and replacing it
 * first cancels the previous job with a runner-specific exception and waits for it. runIsolated
 * runs a task in a child coroutine scope and absorbs only the cancellation raised by this same
 * runner. A replaced task therefore ends quietly, while cancellations from other runners still
 * propagate.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class IsolatedRunner(tag: Any?) {
    val lock = SerialLock(this)

    class RunnerCancelledException(val runner: IsolatedRunner) : CancellationException("Cancelled isolated runner")

    class SerialLock(val owner: IsolatedRunner) {
        val mutex = Mutex()
        var currentJob: RunnerJob? = null

        suspend fun clearJob(job: RunnerJob) {
            mutex.lock()
            try {
                // Identity check, so a finished job cannot clear a newer job that has already
                // replaced it.
                if (job === currentJob) {
                    currentJob = null
                }
            } finally {
                mutex.unlock()
            }
        }

        // Cancels and awaits the running job before registering the new one
        suspend fun replaceJob(job: RunnerJob): Boolean {
            mutex.lock()
            try {
                val previous = currentJob
                previous?.prepareCancel()
                previous?.cancel(RunnerCancelledException(owner))
                if (previous != null) {
                    // The wait happens while the mutex is held, so clearJob and other replaceJob
                    // calls on this lock queue until the previous job's join returns.
                    previous.join()
                }
                currentJob = job
                return true
            } finally {
                mutex.unlock()
            }
        }
    }

    suspend fun runIsolated(task: IsolatedTask) {
        try {
            coroutineScope {
                task.run(this@IsolatedRunner)
            }
        } catch (e: RunnerCancelledException) {
            if (e.runner != this) {
                throw e
            }
        }
    }
}
