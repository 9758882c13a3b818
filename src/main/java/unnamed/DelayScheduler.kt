/*
 * Schedules a coroutine to resume after a delay; timeouts default to handing the task and context
 * to DelayExecutor's shared instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface DelayScheduler {

    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: PendingResume)

    fun invokeOnTimeout(timeMillis: Long, block: TimeoutTask, context: CoroutineContext):
        TimeoutHandle {
        val reg = DelayExecutor.instance.invokeOnTimeout(timeMillis, block, context)
        return reg
    }
}
