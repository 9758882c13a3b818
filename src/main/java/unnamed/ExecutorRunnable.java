/*
 * Forwards a task and its callback to the owner's executor, wrapped in an ExecutorTask with first
 * argument 0, so the work runs on that executor and not on the thread that calls run.
 */
package unnamed;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExecutorRunnable implements Runnable {
    public final ScheduledExecutorHolder owner;
    public final Runnable task;
    public final CallbackHolder callback;

    public ExecutorRunnable(ScheduledExecutorHolder owner, Runnable task, CallbackHolder callback) {
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.executor.execute(new ExecutorTask(0, this.task, this.callback));
    }
}
