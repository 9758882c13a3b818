/*
 * Fixed-size wrapper over an int array, with value equality, hashing, a string form and
 * serialization hooks. The constructor adopts the given array as is and sets length to that
 * array's length.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class IntArrayList implements Serializable {
    /**
     * Shared empty instance; readResolve maps every deserialized empty list to it.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0]);
    public final int[] values;
    public final int length;

    public IntArrayList(int[] values) {
        this.values = values;
        this.length = values.length;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntArrayList)) {
            return false;
        }
        IntArrayList other = (IntArrayList) o;
        int otherLength = other.length;
        if (this.length != otherLength) {
            return false;
        }
        for (int index = 0; index < this.length; index++) {
            IndexChecks.checkElementIndex(index, this.length);
            int value = this.values[index];
            IndexChecks.checkElementIndex(index, otherLength);
            int otherValue = other.values[index];
            if (value != otherValue) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Polynomial hash with base 31 over the first length values. For [1, 2] it gives
        // (1*31+1)*31+2 = 994, and an empty list gives 1.
        int hash = 1;
        for (int index = 0; index < this.length; index++) {
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    public Object readResolve() {
        return this.length == 0 ? EMPTY : this;
    }

    public Object writeReplace() {
        // When the backing array is longer than length, only the first length values are written
        // out, in a new trimmed instance.
        return this.length < this.values.length ? new IntArrayList(Arrays.copyOfRange(this.values, 0, this.length)) : this;
    }

    @Override // java.lang.Object
    public final String toString() {
        int size = this.length;
        if (size == 0) {
            return "[]";
        }
        // The capacity allows about five characters per element; [1, 2] prints as "[1, 2]".
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int index = 1; index < size; index++) {
            sb.append(", ");
            sb.append(this.values[index]);
        }
        sb.append(']');
        return sb.toString();
    }
}
