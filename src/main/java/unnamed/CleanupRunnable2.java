/*
 * Runs the wrapped task and then calls scheduleNext on the executor in a finally block, so the
 * executor is told to continue even when the task throws.
 */
package unnamed;

public final class CleanupRunnable2 implements Runnable {
    public final Runnable task;
    public final SerialExecutor executor;

    public CleanupRunnable2(Runnable task, SerialExecutor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
