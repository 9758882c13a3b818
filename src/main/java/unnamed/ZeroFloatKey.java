/*
 * Key with no state: equals accepts any non-null object of exactly this class, and hashCode
 * returns the same constant for every instance, so all instances act as a single key in hash maps
 * and sets.
 */
package unnamed;

public final class ZeroFloatKey {
    public ZeroFloatKey() {}

    @Override
    public final boolean equals(Object obj) {
        ZeroFloatKey other;
        if (this != obj) {
            other = null;
            if (obj != null && ZeroFloatKey.class == obj.getClass()) {
                ZeroFloatKey candidate = (ZeroFloatKey) obj;
                // Both arguments are 0.0f, so this comparison always returns 0.
                if (Float.compare(0.0f, 0.0f) == 0) {
                    other = candidate;
                }
                if (other != null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }

    public ZeroFloatKey(int i) {}
}
