/*
 * Runs DeferredInit.initialize() whenever it is executed as a Runnable.
 */
package unnamed;

public final class DeferredInitRunnable implements Runnable {
    @Override
    public final void run() {
        DeferredInit.initialize();
    }
}
