/*
 * Runnable whose run always throws, because throwing null raises a NullPointerException.
 */
package unnamed;

public final class ThrowingRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
