/*
 * Immutable pair of long values, start and end.
 */
package unnamed;

public final class LongRange2 {
    public final long start, end;

    public LongRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
