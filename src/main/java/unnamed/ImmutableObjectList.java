/*
 * Immutable list backed by the Object array passed in, which the constructor stores as given.
 * EMPTY is a shared instance over a zero-length array. internalArray returns that backing array
 * directly. get rejects null elements through Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollectionBase {

    public static final ImmutableObjectList EMPTY;

    /**
     * Marked transient, so default Java serialization skips the array.
     */
    public final transient Object[] elements;

    public ImmutableObjectList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final void copyIntoArray(Object[] dst) {
        int length = 0;
        System.arraycopy(this.elements, 0, dst, 0, length);
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int getDeclaredSize() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        ElementChecks.checkElementIndex(index, 0);

        Object element = this.elements[index];
        // A null slot throws NullPointerException here instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return 0;
    }

    static {
        EMPTY = new ImmutableObjectList(new Object[0]);
    }
}
