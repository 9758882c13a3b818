/*
 * Creates one value lazily from a delegate and caches it with double-checked locking. The volatile
 * instance is read without a lock, and the delegate is called inside synchronized only while
 * instance is still the UNINITIALIZED marker. After the first success the delegate is dropped, so
 * every later get returns the cached value.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider {
    public volatile SubscriptionHandle delegate;
    public volatile Object instance;
    public static final Object UNINITIALIZED = new Object();

    public static DoubleCheckProvider of(SubscriptionHandle delegate) {
        // An existing DoubleCheckProvider is returned as is, so it is not wrapped a second time.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) (Object) delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // A delegate that re-enters get during its own call may already have stored a
                    // value. If that value differs from this result, get throws instead of
                    // replacing it.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
