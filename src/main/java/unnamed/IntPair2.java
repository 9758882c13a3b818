/*
 * Immutable int pair compared field by field; the constructor ignores its Builder and sets both
 * fields to 0, so instances compare equal and share one hash.
 */
package unnamed;

public final class IntPair2 {
    public static final int DEFAULT_VALUE;

    public final int first;
    public final int second;

    static {
        DEFAULT_VALUE = 0;
        MathUtils.toKeyString(0);
        MathUtils.toKeyString(1);
        MathUtils.toKeyString(2);
        MathUtils.toKeyString(3);
    }

    public IntPair2(Builder builder) {
        this.first = 0;
        this.second = 0;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair2)) {
            return false;
        }
        IntPair2 intPair = (IntPair2) obj;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override
    public final int hashCode() {
        // With both fields at 0: (16337 * 31 + 0) * 31 = 15699857.
        return (((this.first + 16337) * 31) + this.second) * 31;
    }

    public static final class Builder {
    }
}
