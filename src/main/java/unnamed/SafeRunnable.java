/*
 * Runs a wrapped task and hands any Exception it throws to the holder's outer error callback
 * instead of letting it leave run.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final CallbackHolder holder;
    public final Runnable task;

    public SafeRunnable(Runnable runnable, CallbackHolder callbackHolder) {
        this.task = runnable;
        this.holder = callbackHolder;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        CallbackHolder callbackHolder = this.holder;
        try {
            runnable.run();
        } catch (Exception exception) {
            // Only Exception is caught, so an Error still propagates.
            callbackHolder.outer.onError(exception);
        }
    }
}
