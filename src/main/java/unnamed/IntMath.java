/*
 * Computes initialValue + addend - subtrahend + secondAddend in int arithmetic, which wraps on
 * overflow.
 */
package unnamed;

public final class IntMath {
    public static int addSubtract(int initialValue, int addend, int subtrahend, int secondAddend) {
        return ((initialValue) + addend - subtrahend + secondAddend);
    }
}
