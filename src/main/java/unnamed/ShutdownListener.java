/*
 * Shutdown hook that forwards onShutdown to its target's shutdown method, with no extra work.
 */
package unnamed;

public final class ShutdownListener implements ShutdownHook {
    public final ShutdownTarget target;

    public ShutdownListener(ShutdownTarget target) {
        this.target = target;
    }

    @Override
    public final void onShutdown() {
        this.target.shutdown();
    }
}
