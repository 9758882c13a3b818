/*
 * Holds a volatile delegate provider that starts as the shared UNINITIALIZED marker, and lets
 * callers register listeners for it. addListener notifies a listener at once when the delegate is
 * already set. Otherwise it chains the listener into listeners under the instance lock. get
 * forwards to whatever delegate is current.
 */
package unnamed;

public final class DoubleCheckProvider<T> implements ValueProvider<T>, DeferredValue<T> {
    public static final EmptyListener LOCK = new EmptyListener();
    public static final NullProvider UNINITIALIZED = new NullProvider();
    public DeferredValue.Listener<T> listeners;
    public volatile ValueProvider<T> delegate;

    public DoubleCheckProvider(EmptyListener listener, ValueProvider delegate) {
        this.listeners = listener;
        this.delegate = delegate;
    }

    public final void addListener(DeferredValue.Listener<T> listener) {
        ValueProvider<T> delegate = this.delegate;
        NullProvider uninitialized = UNINITIALIZED;
        // This fast path reads the volatile field without locking. The check is repeated inside
        // synchronized so that a delegate set in between is not missed.
        if (delegate != uninitialized) {
            listener.onAvailable(delegate);
            return;
        }
        ValueProvider<T> current;
        ValueProvider<T> resolved;
        synchronized (this) {
            current = this.delegate;
            if (current != uninitialized) {
                resolved = current;
            } else {
                // No value yet: chain the listener onto the pending ones.
                DeferredValue.Listener<T> previous = listeners;
                listeners = new CompositeListener(previous, listener);
                resolved = null;
            }
        }
        // When the delegate turned out to be set, the listener is called after the lock is
        // released.
        if (resolved != null) {
            listener.onAvailable(current);
        }
    }

    @Override
    public final T get() {
        return delegate.get();
    }
}
