/*
 * Passes a stop on to a worker: a WorkerStoppedException hands its reason to stop, and the future
 * is cancelled in every case.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException
import com.google.common.util.concurrent.ListenableFuture

class WorkerCancellationHandler(
    val worker: ListenableWorker,
    val future: ListenableFuture<*>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        if (throwable is WorkerStoppedException) {
            worker.stop(throwable.reason)
        }
        // Passing false means a task that is already running is not interrupted.
        future.cancel(false)
    }
}
