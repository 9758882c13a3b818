/*
 * Builds a set from the values of its providers on the first get, then returns an unmodifiable
 * view of that cached set on every call. The volatile cache is checked outside the lock and again
 * inside it, so only one caller builds the set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyUnmodifiableSet<T> implements ValueProvider {
    public volatile Set<T> cachedSet = null;
    public volatile Set<ValueProvider<T>> providers;

    @Override
    public Object get() {
        if (this.cachedSet == null) {
            synchronized (this) {
                if (this.cachedSet == null) {
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator<ValueProvider<T>> it = this.providers.iterator();
                        while (it.hasNext()) {
                            set.add(it.next().get());
                        }
                        this.cachedSet = set;
                        // Once the set is cached, providers is no longer read, so it is released.
                        this.providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.cachedSet);
    }

    public LazyUnmodifiableSet() {
        throw null;
    }

    public LazyUnmodifiableSet(int i) {
    }
}
