/*
 * Runs the wrapped task, then calls the holder's TaskCallbacks: onSuccess with null if the task
 * finishes normally, or onFailure with any Exception the task throws.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {
    public final Runnable task;
    public final CallbackHolder callbacks;

    public CompletionRunnable(Runnable task, CallbackHolder callbacks) {
        this.task = task;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        TaskCallbacks callbacks = this.callbacks.this$0;

        try {
            task.run();
            callbacks.onSuccess(null);
        } catch (Exception e) {
            callbacks.onFailure(e);
        }
    }
}
