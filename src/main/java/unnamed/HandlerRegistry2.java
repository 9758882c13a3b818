/*
 * Keeps a list of class-to-encoder entries and finds the encoder for a resource class.
 */
package unnamed;

import java.util.ArrayList;

public final class HandlerRegistry2 {
    public final ArrayList entries = new ArrayList();

    public final <Z> ResourceEncoder<Z> findHandler(Class<Z> resourceClass) {
        // Lookup holds the registry's lock while it scans the list.
        synchronized (this) {
            int size = entries.size();
            // The first entry whose class equals the requested class or is a supertype of it wins,
            // so insertion order decides between overlapping entries; null means no match.
            for (int i = 0; i < size; i++) {
                Entry<?> current = (Entry<?>) entries.get(i);
                if (current.dataClass.isAssignableFrom(resourceClass)) {
                    return ((Entry<Z>) current).handler;
                }
            }
            return null;
        }
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> handler;

        public Entry(Class<T> resourceClass, ResourceEncoder<T> encoder) {
            this.dataClass = resourceClass;
            this.handler = encoder;
        }
    }
}
