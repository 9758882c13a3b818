/*
 * Holds a single final Object created with each instance, which can serve as a monitor for
 * synchronized blocks.
 */
package unnamed;

public final class LockHolder {
    public final Object lock = new Object();
}
