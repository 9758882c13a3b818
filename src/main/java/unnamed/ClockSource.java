/*
 * Abstract source of start, end and elapsed times, all in nanoseconds.
 */
package unnamed;

public abstract class ClockSource {
    public abstract long getStartNanos();

    public abstract long getEndNanos();

    public abstract long getElapsedNanos();
}
