/*
 * Always throws an IllegalArgumentException with no message; it never returns.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
