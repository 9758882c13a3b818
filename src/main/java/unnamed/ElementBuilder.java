package unnamed;

public abstract class ElementBuilder {
    public static int computeGrownCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the caller's count overflowed int.
        if (minCapacity < 0) {
            Preconditions2.fail("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // grow by half, or jump to the next power of two when that is not enough
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
        }

        // When the sum wraps past int range, the result is clamped to Integer.MAX_VALUE.
        if (newCapacity < 0) {
            return Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public abstract LookupResult lookup(Object key);
}
