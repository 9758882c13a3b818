/*
 * Growable list of primitive longs backed by an array that starts with 32 slots by default.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList2 {
    public long[] data;
    public int size;

    public LongArrayList2() {
        this(32);
    }

    public LongArrayList2(int i) {
        this.data = new long[i];
    }

    public final void push(long j) {
        int i = this.size;
        long[] jArr = this.data;
        // A full array doubles: with 32 slots and a size of 32, the next push copies into 64
        // slots.
        if (i == jArr.length) {
            this.data = Arrays.copyOf(jArr, i * 2);
        }
        long[] jArr2 = this.data;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr2[i2] = j;
    }

    public final void pushAll(long[] jArr) {
        int length = jArr.length + this.size;
        long[] jArr2 = this.data;
        if (length > jArr2.length) {
            // The new capacity is at least what is needed. With 32 slots and a size of 30, adding
            // 10 needs 40, so the array grows to max(64, 40) = 64.
            this.data = Arrays.copyOf(jArr2, Math.max(jArr2.length * 2, length));
        }
        System.arraycopy(jArr, 0, this.data, this.size, jArr.length);
        this.size = length;
    }

    public final long get(int i) {
        // An index outside 0 to size-1 builds a message and returns 0 instead of throwing.
        if (i < 0 || i >= this.size) {
            StringBuilder builder = new StringBuilder("Invalid index ").append(i).append(", size is ");
            DumpUtils.append(this.size, builder);
            return 0L;
        }
        return this.data[i];
    }
}
