/*
 * Creates a value once from a factory and returns that same value on later calls. It uses
 * double-checked locking over a volatile field.
 */
package unnamed;

public final class ScopedProvider<T> implements ValueProvider2 {
    public static final Object UNINITIALIZED = new Object();
    public volatile DelegateProvider factory;
    public volatile Object instance;

    @Override
    public final T get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        // The UNINITIALIZED marker, not null, means "not made yet", so a null value from the
        // factory can still be stored and returned.
        if (current == uninitialized) {
            Object value;
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    value = this.factory.get();
                    Object latest = this.instance;
                    // If factory.get reentered get on this thread and stored a different value,
                    // this is reported as a circular dependency. The same reference is accepted.
                    if (latest != uninitialized && latest != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + latest + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // The factory is dropped once the value is stored, so it is never called again
                    // and can be released.
                    this.factory = null;
                }
            }
            return (T) value;
        }
        return (T) current;
    }
}
