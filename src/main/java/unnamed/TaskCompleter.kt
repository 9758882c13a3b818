/*
 * Completes a TaskState once, with either a result or an exception. Any later completion attempt
 * calls CoroutineErrors.fail.
 */
package unnamed

import kotlin.concurrent.withLock

class TaskCompleter<TResult> {
    val state = TaskState<TResult>()

    fun setResult(result: TResult?) {
        if (!state.trySetResult(result)) {
            CoroutineErrors.fail("Cannot set the result of a completed task.")
        }
    }

    fun setException(exception: Exception) {
        val taskState = state
        // While holding the lock, this marks the task completed, stores the error, wakes waiters
        // on the condition and runs continuations. The fail call happens only after the lock is
        // released.
        val alreadyCompleted = taskState.lock.withLock {
            if (taskState.completed) {
                true
            } else {
                taskState.completed = true
                taskState.error = exception
                taskState.condition.signalAll()
                taskState.runContinuations()
                false
            }
        }
        if (alreadyCompleted) {
            CoroutineErrors.fail("Cannot set the error on a completed task.")
        }
    }
}
