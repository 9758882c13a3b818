/*
 * Runs a DeferredWork's E() on whatever thread executes this Runnable. Any Exception is passed to
 * SbuiLogger instead of escaping run().
 */
package unnamed;

public final class BackgroundTaskRunner implements Runnable {
    public final DeferredWork task;

    public BackgroundTaskRunner(DeferredWork task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredWork task = this.task;
        task.getClass();
        try {
            task.E();
        } catch (Exception e) {
            SbuiLogger.logWarningTrace(e);
        }
    }
}
