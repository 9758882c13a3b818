/*
 * Walks a fixed number of positions in both directions and leaves each subclass to supply the
 * element at an index through elementAt. A single cursor, position, sits between elements: next
 * reads at the cursor and then advances it, while previous steps back and then reads, so
 * alternating the two returns the same element. set and add always throw, so the underlying data
 * cannot be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public abstract class AbstractIndexedListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int position;

    public abstract Object elementAt(int i);

    /**
     * The first argument is the size and the second is the starting cursor; Checks.checkPosition
     * sees both before either is stored.
     */
    public AbstractIndexedListIterator(int i, int i2) {
        super(1);
        Checks.checkPosition(i2, i);
        this.size = i;
        this.position = i2;
    }

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        ExceptionThrower5.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.position;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object previous() {
        if (hasPrevious()) {
            // With the cursor at 3, previous moves it to 2 and returns element 2, so a following
            // next returns element 2 again.
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        ExceptionThrower5.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        return this.position - 1;
    }

    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
