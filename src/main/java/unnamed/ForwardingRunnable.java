/*
 * Runnable wrapper that passes both run and toString straight to the wrapped delegate.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {

    public final Runnable delegate;

    public ForwardingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        delegate.run();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
