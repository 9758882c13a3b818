/*
 * Adapts a plain Runnable to PriorityRunnable by running it from execute.
 */
package unnamed;

public final class TaskRunnableAdapter extends PriorityRunnable {
    public final Runnable runnable;

    public TaskRunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
