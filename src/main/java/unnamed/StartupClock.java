/*
 * Holds a zero constant; loading the class reads and discards the current time.
 */
package unnamed;

public final class StartupClock {
    public static final int INITIAL_VALUE = 0;

    static {
        System.currentTimeMillis();
    }
}
