/*
 * Always throws an IllegalArgumentException whose message is the type text followed by the value;
 * it never returns.
 */
package unnamed;

public final class ArgumentChecks2 {
    public static void throwIllegalArgument(float value, String type) {
        throw new IllegalArgumentException(new StringBuilder(type).append(value).toString());
    }
}
