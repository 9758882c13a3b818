/*
 * Runnable that first sets the capture completer's result to null and then cancels the future,
 * passing true.
 */
package unnamed;

public final class CancelTask implements Runnable {
    public final FutureCallbacks.CaptureCompleter completer;
    public final FutureCallbacks.CancellableFuture future;

    public CancelTask(FutureCallbacks.CaptureCompleter completer, FutureCallbacks.CancellableFuture future) {
        this.completer = completer;
        this.future = future;
    }

    @Override
    public final void run() {
        this.completer.set(null);
        this.future.cancel(true);
    }
}
