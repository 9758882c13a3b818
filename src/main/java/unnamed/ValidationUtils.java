/*
 * Offers two static helpers: one validates five ints in order, and the other throws an error built
 * from a message prefix.
 */
package unnamed;

public final class ValidationUtils {
    public static void requireValidIndices(final int first, final int second, final int third, final int fourth, final int fifth) {
        KeyTimestamps.validate(first);
        KeyTimestamps.validate(second);
        KeyTimestamps.validate(third);
        KeyTimestamps.validate(fourth);
        KeyTimestamps.validate(fifth);
    }

    public static void throwIllegalState(final StringBuilder sb, final Object content) {
        sb.append(content);
        final String string = sb.toString();
        // This method always throws, and the builder passed in is left with the content appended.
        throw new IllegalStateException(string);
    }
}
