/*
 * Contract for finding an index into an array of timed samples, either by time or by a double
 * value.
 */
package unnamed;

public interface TimedIndexSearcher {
    int findIndexAtTime(TimedSample[] samples, long time);
    int findIndexAtValue(TimedSample[] samples, double value);
}
