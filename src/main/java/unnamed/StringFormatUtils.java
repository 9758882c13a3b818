/*
 * Two helpers. One appends Color2.describe(num) and then the separator to a builder; the other
 * always throws IllegalArgumentException.
 */
package unnamed;

public final class StringFormatUtils {
    public static void appendWithSeparator(long num, String separator, StringBuilder sb) {
        Object formatted = Color2.describe(num);
        sb.append(formatted);
        sb.append(separator);
    }

    public static void throwIllegalArgument(String prefix, Object arg, Object suffix) {
        // The message is prefix, arg and suffix joined, so ("Bad ", 5, ".") yields "Bad 5.".
        String message = new StringBuilder(prefix).append(arg).append(suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }
}
