/*
 * Suspends a coroutine on a Play services Task, and rounds the edges of a float rectangle to Int.
 */
package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

object TaskAwaiter : TaskSupport {
    @JvmStatic
    suspend fun <T> awaitTask(task: Task<T>): T {
        // A pending task suspends until TaskContinuationListener runs on DirectExecutor. A
        // completed task is read at once: failure first, then cancellation, then the result.
        if (!task.isComplete) {
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(DirectExecutor, TaskContinuationListener(continuation))
            }
        }

        task.exception?.let { throw it }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }

    @JvmStatic
    fun CoroutineScopeContext.toIntRect() = ClockSource(
        left = Math.round(left),
        top = Math.round(top),
        right = Math.round(right),
        bottom = Math.round(bottom)
    )
}
