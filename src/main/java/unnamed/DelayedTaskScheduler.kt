/*
 * Keeps the pending runnable for each ChannelState token under lock, so a delayed task can later
 * be looked up and cancelled.
 */
package unnamed

class DelayedTaskScheduler(
    val scheduler: TaskScheduler,
    val clock: Ticker
) {
    val lock: Any = Any()
    val pendingTasks: LinkedHashMap<ChannelState, Runnable> = LinkedHashMap()

    fun cancel(token: ChannelState) {
        var runnable: Runnable?
        synchronized(this.lock) { runnable = pendingTasks.remove(token) }
        if (runnable != null) {
            this.scheduler.cancel(runnable!!)
        }
    }

    fun schedule(token: ChannelState) {
        val delayMs = 5400000L
        val taskRunnable2 = TaskRunnable2(2, this, token)
        // Scheduling the same token again replaces its stored runnable, so cancel reaches only the
        // newest one.
        synchronized(this.lock) { pendingTasks.put(token, taskRunnable2) }
        this.scheduler.schedule(taskRunnable2, delayMs)
    }
}
