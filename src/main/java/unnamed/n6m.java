/*
 * Immutable width, height and pixel aspect ratio with value equality; the default is 0 by 0 with
 * ratio 1.
 */
package unnamed;

public final class n6m {
    public static final n6m DEFAULT = new n6m(0, 0);
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    static {
        MathUtils.intToKey(0);
        MathUtils.intToKey(1);
        MathUtils.intToKey(3);
    }

    /**
     * The pixel aspect ratio defaults to 1.0.
     */
    public n6m(int width, int height) {
        this(width, height, 1.0f);
    }

    public n6m(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof n6m) {
            n6m other = (n6m) obj;
            // Equality needs all three fields to match; the ratio is compared with ==.
            if (this.width == other.width && this.height == other.height && this.pixelWidthHeightRatio == other.pixelWidthHeightRatio) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: for 0 by 0 with ratio 1.0 the hash is (217 * 31) * 31 = 208,537, plus the raw
        // bits of 1.0f, 1,065,353,216, giving 1,065,561,753.
        return Float.floatToRawIntBits(this.pixelWidthHeightRatio) + ((((217 + this.width) * 31) + this.height) * 31);
    }
}
