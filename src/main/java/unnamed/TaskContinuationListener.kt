/*
 * Resumes a suspended coroutine when a Play services Task completes. It resumes with the task's
 * result or exception, or cancels the continuation when the task was cancelled without an
 * exception.
 */
package unnamed

import kotlin.Result
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener<TResult>(
    val continuation: CancellableContinuation<TResult>
) :
    OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception: Exception? = task.exception
        val cont: CancellableContinuation<TResult> = this.continuation
        // The exception is checked first, so any task that has one always resumes with failure.
        if (exception == null) {
            if (task.isCanceled) {
                cont.cancel(null)
                return
            }
            cont.resumeWith(Result.success(task.result))
            return
        }
        cont.resumeWith(Result.failure(exception))
    }
}
