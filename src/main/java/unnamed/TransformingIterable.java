/*
 * Iterable view over another iterable: each iterator() call takes a fresh iterator from the source
 * and wraps it in a FilteringIterator with the stored ItemMatcher, so the source is walked again
 * on every iteration.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable extends ToStringIterable<Object> {

    public final Iterable source;
    public final ItemMatcher transform;

    public TransformingIterable(Iterable source, ItemMatcher transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator<Object> iterator() {
        Iterator it = source.iterator();
        // A source returning a null iterator throws here instead of returning a wrapper around
        // null.
        if (!(it != null)) {
            throw new NullPointerException();
        }
        return new FilteringIterator(it, transform);
    }
}
