/*
 * Five static int arrays of attribute ids, each in ascending order; ATTRS_GROUP_A and
 * ATTRS_GROUP_E share their first id. Adding an id mid-array shifts the position of every later
 * entry.
 */
package unnamed;

public final class StyleableAttrs3 {
    public static final int[] ATTRS_GROUP_A = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969351};
    public static final int[] ATTRS_GROUP_B = new int[]{2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220};
    public static final int[] ATTRS_GROUP_C = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969211, 2130969221, 2130969222, 2130969223, 2130970609};
    public static final int[] ATTRS_GROUP_D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_GROUP_E = new int[]{16843173, 16844052};
}
