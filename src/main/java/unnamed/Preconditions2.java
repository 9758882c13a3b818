/*
 * Always throws IllegalArgumentException with the given message; it never returns normally.
 */
package unnamed;

public final class Preconditions2 {
    public static void fail(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }
}
