/*
 * Holds six attribute resource ids as a styleable array.
 */
package unnamed;

public final class StyleableAttrs2 {
    public static final int[] attrIds = {2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300};
}
