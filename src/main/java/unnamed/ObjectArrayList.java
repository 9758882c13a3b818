/*
 * Stores objects in a growable array with a live size. Every change first passes the base class's
 * mutability check and bumps modCount. Equality and hash follow element values in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractArrayList implements RandomAccess, Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * The shared empty list is built immutable, so any change to it fails the mutability check.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);

    // array containing all elements in this ArrayList
    public Object[] elements;

    // number of elements in {@code elements}
    public int size;

/**
 * A new list starts mutable on the shared zero-length array; the first append grows it to length
 * 1.
 */
public ObjectArrayList() {
    this(EMPTY_ARRAY, 0, true);
}

/**
 * The array is kept as given, not copied; size must not exceed its length, and the slots below
 * size hold the elements.
 */
public ObjectArrayList(Object[] elements, int size, boolean isMutable) {
    super(isMutable);
    this.elements = elements;
    this.size = size;
}


@Override
public final void add(int index, Object element) {
    ensureIsMutable();
    // An index equal to size is allowed and appends. Any other out-of-range index goes to
    // Preconditions2.fail, and the method returns with the list unchanged.
    if (index < 0 || index > size) {
        Preconditions2.fail(IndexMessages.format(size, index, (byte) 13, "Index:", ", Size:"));
        return;
    }
    int newIndex = index + 1;
    if (size < elements.length) {
        // shift everything over to make room
        System.arraycopy(elements, index, elements, newIndex, size - index);
    } else {
        // allocate more space and copy old array into it
        Object[] newElements = new Object[ExtensionProvider.scaleAndOffset(elements.length, 3, 2, 1)];
        // When the array is full, the prefix and suffix are copied straight into the larger array
        // around the open slot, avoiding a second shift.
        System.arraycopy(elements, 0, newElements, 0, index);
        System.arraycopy(elements, index, newElements, newIndex, size - index);
        elements = newElements;
    }
    elements[index] = element;
    size++;
    modCount++;
}

@Override
public final boolean add(Object t) {
    ensureIsMutable();
    if (size == elements.length) {
        // Capacity grows to length*3/2+1: 0 becomes 1, then 2, 4, 7, 11.
        elements = Arrays.copyOf(elements, elements.length * 3 / 2 + 1);
    }
    elements[size++] = t;
    modCount++;
    return true;
}

@Override
public final Object get(int index) {
    checkIndex(index);
    return elements[index];
}

public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
        Preconditions2.fail(IndexMessages.format(size, index, (byte) 13, "Index:", ", Size:"));
    }
}

@Override
public final int hashCode() {
    int result = 1;
    for (int k = 0; k < size; k++) {
        // Elements must be non-null here and in equals. The formula matches the one List
        // specifies, so equal lists of other types hash alike.
        result = 31 * result + elements[k].hashCode();
    }
    return result;
}

@Override
public final Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    Object prevElement = elements[index];
    if (index < size - 1) {
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return prevElement;
}

@Override
public final Object set(int index, Object element) {
    ensureIsMutable();
    checkIndex(index);
    Object prevElement = elements[index];
    elements[index] = element;
    modCount++;
    return prevElement;
}

@Override
public final int size() {
    return size;
}

@Override
public final MutableListContract mutableCopyWithCapacity(int capacity) {
    // A capacity below size is rejected, and capacity 0 passes only when size is 0. For size 3 and
    // capacity 10, the copy keeps three elements and seven null slots.
    if (capacity < size) {
        UnsupportedOperations.throwIllegalArgument();
        return null;
    }
    return new ObjectArrayList(
        capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(elements, capacity),
                    size,
                    true);
}

@Override
public final boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof List)) {
        return false;
    }
    if (!(o instanceof RandomAccess)) {
        return super.equals(o);
    }
    List<?> that = (List<?>) o;
    int size = size();
    if (size != that.size()) {
        return false;
    }
    if (o instanceof ObjectArrayList) {
        ObjectArrayList lhs = this;
        ObjectArrayList rhs = (ObjectArrayList) o;
        for (int i = 0; i < size; i++) {
            if (!lhs.elements[i].equals(rhs.elements[i])) {
                return false;
            }
        }
    } else {
        for (int i = 0; i < size; i++) {
            if (!elements[i].equals(that.get(i))) {
                return false;
            }
        }
    }
    return true;
}
}
