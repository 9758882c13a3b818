/*
 * Mutable box for one int, starting at zero, that callers change in place.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
