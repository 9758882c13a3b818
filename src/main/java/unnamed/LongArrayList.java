/*
 * Growable list of primitive longs backed by an array plus a separate size; only the first size
 * slots hold elements. The boxed List methods unbox to and from Long, while getLong and addLong
 * work on primitives directly. Every mutator first calls ensureMutable, so a list built with
 * mutable false rejects writes. add, addAll, remove and removeRange increase modCount, but set and
 * addLong do not.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements RandomAccess {

    /**
     * Shared zero-length array for empty lists. The first add replaces it with a new array instead
     * of writing into it.
     */
    public static final long[] EMPTY = new long[0];

    /**
     * Slots from size up to values.length are spare capacity and hold no elements.
     */
    public long[] values;

    public int size;

    static {
        new LongArrayList(EMPTY, 0, false);
    }

    public LongArrayList() {
        this(EMPTY, 0, true);
    }

    public final long getLong(int index) {
        checkIndex(index);
        return this.values[index];
    }

    @Override
    public final void add(int index, Object obj) {
        // Unboxing comes before ensureMutable and the index check, so a null value throws
        // NullPointerException even when the index is also bad.
        long value = (Long) obj;
        ensureMutable();
        if (index >= 0) {
            int i = this.size;
            // An index equal to size is allowed and appends at the end.
            if (index <= i) {
                int i2 = index + 1;
                long[] jArr = this.values;
                int length = jArr.length;
                // With spare room the tail shifts right by one in place. For example, with size 3,
                // inserting at 1 moves elements 1 and 2 to slots 2 and 3.
                if (i < length) {
                    System.arraycopy(jArr, index, jArr, i2, i - index);
                } else {
                    // With no spare room, a larger array is allocated, and the elements before and
                    // after index are copied around a one-slot gap at index.
                    long[] jArr2 = new long[CapacityUtil.grow(length, 3, 2, 1, 10)];
                    System.arraycopy(this.values, 0, jArr2, 0, index);
                    System.arraycopy(this.values, index, jArr2, i2, this.size - index);
                    this.values = jArr2;
                }
                this.values[index] = value;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // A negative index or one past size builds an "Index:i, Size:" message and hands it to
        // IndexErrors.throwWithSize together with the size.
        StringBuilder builder = new StringBuilder("Index:").append(index).append(", Size:");
        IndexErrors.throwWithSize(this.size, builder);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] bytes = ProtoUtil.bytes;
        // Only another LongArrayList takes the direct array copy; any other collection goes
        // through the base class addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow of the combined size, for example a size of
        // Integer.MAX_VALUE - 1 plus 2 more elements.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.values;
        // Grows to exactly the needed length, with no extra room left for later adds.
        if (i3 > jArr.length) {
            this.values = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.values, 0, this.values, this.size, longArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final void addLong(long value) {
        ensureMutable();
        int i = this.size;
        int length = this.values.length;
        // A full array is swapped for a larger one before the write. With EMPTY as the backing
        // array, the first addLong always grows.
        if (i == length) {
            long[] jArr = new long[CapacityUtil.grow(length, 3, 2, 1, 10)];
            System.arraycopy(this.values, 0, jArr, 0, this.size);
            this.values = jArr;
        }
        this.values[this.size++] = value;
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size - 1; spare capacity beyond size does not count.
        if (index >= 0 && index < this.size) {
            return;
        }
        StringBuilder builder = new StringBuilder("Index:").append(index).append(", Size:");
        IndexErrors.throwWithSize(this.size, builder);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other list falls back to the base class equality. Two LongArrayLists compare by size
        // first, then element by element.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.values[index];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long j = this.values[i2];
            byte[] bytes = ProtoUtil.bytes;
            // Folds each element as (int)(j ^ (j >>> 32)), the same as Long.hashCode, into a
            // 31-based hash starting at 1. This matches List.hashCode for the same boxed values.
            i = (i * 31) + ((int) (j ^ (j >>> 32)));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Any argument that is not a Long is never found, including null and Integer. So
        // contains(1), which boxes an int to Integer, is false.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int size2 = this.size;
        for (int i = 0; i < size2; i++) {
            if (this.values[i] == longValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        long[] jArr = this.values;
        long j = jArr[index];
        int i = this.size;
        // Shifts the tail left one slot unless the removed element was last. The stale value left
        // in the old last slot lies beyond size.
        if (index < i - 1) {
            System.arraycopy(jArr, index + 1, jArr, index, i - index - 1);
        }
        this.size--;
        this.modCount++;
        return j;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Moves the elements from toIndex onward down to fromIndex. For example, with size 5,
        // removing 1 to 3 leaves elements 0, 3 and 4 and a size of 3.
        if (toIndex >= fromIndex) {
            long[] jArr = this.values;
            System.arraycopy(jArr, toIndex, jArr, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        // A range with toIndex below fromIndex is rejected through ArgumentChecks.
        ArgumentChecks.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        // Replaces the value in place and returns the old one, leaving size and modCount
        // unchanged.
        long value = (Long) obj;
        ensureMutable();
        checkIndex(index);
        long[] jArr = this.values;
        long j = jArr[index];
        jArr[index] = value;
        return j;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final CopyableProtoList mutableCopy(int requestedSize) {
        // The copy gets requestedSize as its capacity but keeps this list's size. A requestedSize
        // of 0, possible only when the list is empty, reuses EMPTY. A requestedSize below size
        // goes to IllegalArguments.raise.
        if (requestedSize >= this.size) {
            long[] copy = requestedSize == 0 ? EMPTY : Arrays.copyOf(this.values, requestedSize);
            return new LongArrayList(copy, this.size, true);
        }
        IllegalArguments.raise();
        return null;
    }

    /**
     * Uses arr directly as the backing store, so size must not exceed arr.length.
     */
    public LongArrayList(long[] arr, int size, boolean mutable) {
        super(mutable);
        this.values = arr;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        addLong((Long) obj);
        return true;
    }
}
