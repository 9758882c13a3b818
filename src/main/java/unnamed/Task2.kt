/*
 * A task that completes once, holding a result, an error slot and a cancelled flag, all guarded by
 * one ReentrantLock. continueWith and continueWithTask queue a continuation while the task is
 * incomplete; otherwise they hand it to the immediate executor at once. Either way they return the
 * task of a new TaskCompleter. trySetResult and trySetCancelled each complete the task at most
 * once, wake waiters on the condition and run the queued continuations under the lock. The
 * companion holds shared executors and prebuilt true, false and cancelled tasks.
 */
package unnamed

import com.facebook.bolts.ExecutorException
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class Task2<TResult> {
    private var completed = false
    private val lock = ReentrantLock()
    private var cancelled = false
    private val condition: Condition = lock.newCondition()
    private var error: Exception? = null
    /**
     * Queue of pending continuations. It is set to null once they have run; by then completed is
     * true, so new continuations run at once instead of being queued.
     */
    private var continuations: ArrayList<TaskContinuation<TResult, *>>? = ArrayList()
    private var result: TResult? = null

    constructor()

    /**
     * Builds an already completed task whose result is the given Boolean, cast to TResult.
     */
    constructor(result: Boolean?) : this() {
        trySetResult(result as TResult?)
    }

    /**
     * The Int only selects this overload; the task starts out cancelled.
     */
    constructor(cancelled: Int) : this() {
        trySetCancelled()
    }

    fun <TContinuationResult> continueWith(dc: TaskContinuation<TResult, TContinuationResult>): Task2<TContinuationResult> {
        val executor = immediateExecutor
        val completer: TaskCompleter<TContinuationResult> = TaskCompleter<TContinuationResult>()
        // The completed check and the enqueue happen in one locked section, so a completion cannot
        // slip between them and leave the continuation queued forever.
        lock.lock()
        var runNow = false
        try {
            lock.lock()
            var isCompleted: Boolean
            try {
                isCompleted = completed
            } finally {
                lock.unlock()
            }
            if (!isCompleted) {
                continuations?.add(ContinueWithCallback(completer, dc, executor) as TaskContinuation<TResult, *>)
            } else {
                runNow = true
            }
        } finally {
            lock.unlock()
        }

        // A continuation for an already completed task is run after the lock is released, so its
        // work does not hold this task's lock.
        if (runNow) {
            ContinuationExecutor.runContinueWith(
                completer as TaskCompleter<Any?>,
                dc as TaskContinuation<Any?, Any?>,
                this as Task2<Any?>,
                executor
            )
        }

        return completer.task
    }

    fun getError(): Exception? {
        lock.lock()
        try {
            return error
        } finally {
            lock.unlock()
        }
    }

    /**
     * Same flow as continueWith, except the continuation is wrapped in ChainedContinuation and run
     * through the task-returning path.
     */
    fun <TContinuationResult> continueWithTask(dc: TaskContinuation<TResult, TContinuationResult>): Task2<TContinuationResult> {
        val executor = immediateExecutor
        val chained = ChainedContinuation(dc)
        val completer: TaskCompleter<TContinuationResult> = TaskCompleter<TContinuationResult>()
        lock.lock()
        var runNow = false
        try {
            lock.lock()
            var isCompleted: Boolean
            try {
                isCompleted = completed
            } finally {
                lock.unlock()
            }

            if (!isCompleted) {
                continuations?.add(ContinueWithTaskCallback(completer, chained, executor) as TaskContinuation<TResult, *>)
            } else {
                runNow = true
            }
        } finally {
            lock.unlock()
        }

        if (runNow) {
            ContinuationExecutor.runContinueWithTask(
                completer as TaskCompleter<Any?>,
                chained,
                this as Task2<Any?>,
                executor
            )
        }

        return completer.task
    }

    fun runContinuations() {
        lock.lock()
        try {
            val continuations = this.continuations
            if (continuations != null) {
                // Continuations run in the order they were added while the lock is held. Checked
                // throwables are wrapped in RuntimeException, and runtime exceptions are rethrown
                // unchanged.
                for (continuation in continuations) {
                    try {
                        continuation.then(this)
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (e: Throwable) {
                        throw RuntimeException(e)
                    }
                }
            }
            // Dropping the queue is safe because completed is already true, so later continuations
            // never reach it.
            this.continuations = null
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns false if the task has already finished; otherwise marks it completed and cancelled,
     * wakes every waiter and runs the queue. For example, cancelling trueTask returns false and
     * leaves it uncancelled.
     */
    fun trySetCancelled(): Boolean {
        lock.lock()
        try {
            val updated: Boolean
            if (this.completed) {
                updated = false
            } else {
                completed = true
                this.cancelled = true
                condition.signalAll()
                runContinuations()
                updated = true
            }

            return updated
        } finally {
            lock.unlock()
        }
    }

    /**
     * Follows the same once-only rule as trySetCancelled; a null value still completes the task.
     */
    fun trySetResult(value: TResult?): Boolean {
        lock.lock()
        try {
            if (completed) {
                return false
            } else {
                completed = true
                result = value
                condition.signalAll()
                runContinuations()
                return true
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Hands a continuation to an executor. If execute itself throws an Exception, the returned
     * task fails with an ExecutorException that wraps it.
     */
    object ContinuationExecutor {
        @JvmStatic
        fun runContinueWithTask(completer: TaskCompleter<Any?>, continuation: ChainedContinuation, task: Task2<Any?>, executor: Executor) {
            try {
                executor.execute(ContinueWithTaskRunnable(completer, continuation, task))
            } catch (e: Exception) {
                completer.setException(ExecutorException("An exception was thrown by an Executor", e))
            }
        }

        @JvmStatic
        fun runContinueWith(completer: TaskCompleter<Any?>, continuation: TaskContinuation<Any?, Any?>, task: Task2<Any?>, executor: Executor) {
            try {
                executor.execute(ContinueWithRunnable(completer, continuation, task))
            } catch (e: Exception) {
                completer.setException(ExecutorException("An exception was thrown by an Executor", e))
            }
        }
    }

    companion object {
        @JvmField
        val executor: ExecutorService = AppExecutors2.instance.executor

        @JvmField
        val immediateExecutor: AppExecutors2.BoundedDirectExecutor = AppExecutors2.instance.directExecutor

        init {
            Task2<Boolean>(null)
        }

        /**
         * Prebuilt completed tasks: the Boolean constructor goes through trySetResult, so
         * continuations attached later run immediately.
         */
        @JvmField
        val trueTask: Task2<Boolean> = Task2(true)

        @JvmField
        val falseTask: Task2<Boolean> = Task2(false)

        /**
         * Built through the Int constructor, so this task is cancelled rather than given a result.
         */
        @JvmField
        val cancelledTask: Task2<*> = Task2<Any?>(0)
    }
}
