/*
 * Holds a static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class NoOps {
    public static void noop() {}
}
