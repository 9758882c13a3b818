/*
 * An iterator that yields only those elements of another iterator that the matcher accepts.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends AbstractIterator<Object> {
    public final Iterator unfiltered;
    public final ItemMatcher predicate;

    public FilteringIterator(Iterator it, ItemMatcher itemMatcher) {
        this.unfiltered = it;
        this.predicate = itemMatcher;
    }

    /**
     * Pulls from the source until an element matches and returns it; if the source runs out, it
     * sets the inherited state b to DONE and returns null.
     */
    @Override
    public final Object a() {
        while (this.unfiltered.hasNext()) {
            Object next = this.unfiltered.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        this.b = AbstractIterator.a.DONE;
        return null;
    }
}
