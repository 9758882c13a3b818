/*
 * Runnable that writes a stored time and key through the owner controller's log store, unless that
 * controller's crash guard is currently handling a crash.
 */
package unnamed;

public final class DelayedSyncTask implements Runnable {
    public final UserSession owner;
    public final long timeMillis;
    public final String key;

    public DelayedSyncTask(UserSession owner, long timeMillis, String key) {
        this.owner = owner;
        this.timeMillis = timeMillis;
        this.key = key;
    }

    @Override
    public final void run() {
        // The controller is read when the task runs, not when it is built, so it sees the owner's
        // controller at that moment.
        SessionController controller = this.owner.controller;
        CrashGuard guard = controller.crashGuard;
        // Skip the write while a crash is being handled.
        if (guard != null && guard.handling.get()) {
            return;
        }
        controller.logStore.writer.write(this.timeMillis, this.key);
    }
}
