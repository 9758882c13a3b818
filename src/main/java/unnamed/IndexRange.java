/*
 * Mutable holder for a minimum and a maximum int value.
 */
package unnamed;

public final class IndexRange {
    public int minValue;
    public int maxValue;
}
