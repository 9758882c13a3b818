/*
 * Lifecycle observer that closes the held resource when its owner is destroyed.
 */
package unnamed;

public final class LifecycleCloseObserver implements LifecycleEventObserver {
    public final Closeable closeable;

    public LifecycleCloseObserver(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY closes; every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.closeable.close();
        }
    }
}
