/*
 * Helper that always throws UnsupportedOperationException with the given message.
 */
package unnamed;

public final class UnsupportedOperations {
    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
