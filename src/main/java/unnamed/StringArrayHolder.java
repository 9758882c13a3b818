/*
 * Holds one static, mutable string array, which is null until assigned.
 */
package unnamed;

public final class StringArrayHolder {
    public static String[] values;

    public StringArrayHolder() {
    }
}
