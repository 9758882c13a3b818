/*
 * Always throws an AssertionError that carries the given object as its detail, so fail never
 * returns normally.
 */
package unnamed;

public final class Assertions2 {
    public static void fail(Object obj) {
        throw new AssertionError(obj);
    }
}
