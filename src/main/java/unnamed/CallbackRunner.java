/*
 * Holds a permission listener and a result, and calls the listener's onResult with that result
 * when run as a Runnable.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final PermissionRequest.Listener listener;
    public final PermissionRequest.PermissionResult argument;

    public CallbackRunner(PermissionRequest.Listener listener, PermissionResultImpl argument) {
        this.listener = listener;
        this.argument = argument;
    }

    @Override
    public final void run() {
        this.listener.onResult(this.argument);
    }
}
