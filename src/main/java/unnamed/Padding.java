/*
 * Immutable value holding top, left and right insets plus a right-to-left flag, with UNSET (-1,
 * -1, -1, false) as its marker. Equality compares exactly those four fields.
 */
package unnamed;

public final class Padding {

    public static final Padding UNSET = new Padding(-1, -1, -1, false);
    public final int left;
    public final int right;
    public final int top;
    public final boolean isRtl;

    /**
     * The arguments run top, left, right, not left first.
     */
    public Padding(int top, int left, int right, boolean isRtl) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.isRtl = isRtl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof Padding) {
                Padding padding = (Padding) obj;
                return this.left == padding.left &&
                        this.top == padding.top &&
                        this.right == padding.right &&
                        this.isRtl == padding.isRtl;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fixed terms such as the float bits of 1.0 are mixed in with the four fields. Since those
        // terms never vary, equal paddings still hash alike.
        int result = ((((217 + this.top) * 31 + 1) * 31 + this.left) * 31 + this.right) * 31;
        return (((Float.floatToIntBits(1.0F) + result) * 31 - 1) * 31 - 1) * 961 +
                (isRtl ? 1 : 0);
    }
}
