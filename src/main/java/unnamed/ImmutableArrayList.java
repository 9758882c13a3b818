/*
 * Provides a fixed-size list over an array, of which it exposes only the first length slots.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableCollectionBase {
    /**
     * EMPTY is shared by every empty list, and EMPTY_ITERATOR iterates it from position 0.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);
    public static final ImmutableIterator EMPTY_ITERATOR = new ImmutableIterator(ImmutableArrayList.EMPTY, 0);
    /**
     * length can be smaller than elements.length; slots at length and beyond are never read.
     */
    public final transient int length;
    public final transient Object[] elements;

    public ImmutableArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return length;
    }

    @Override
    public final Object get(int index) {
        // Checks the index against length rather than the array size, so unused trailing slots
        // stay out of reach.
        IndexChecks.checkElementIndex(index, length);
        Object element = elements[index];
        // A null element throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int copyInto(Object[] array) {
        Object[] elements = this.elements;
        int length = this.length;
        // The target array must hold at least length slots; the returned count equals size().
        System.arraycopy(elements, 0, array, 0, length);
        return length;
    }

    @Override
    public final int size() {
        return length;
    }
}
