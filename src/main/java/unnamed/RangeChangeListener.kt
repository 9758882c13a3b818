/*
 * Extends Listener2 with a callback that receives a start, an end and a count.
 */
package unnamed

public interface RangeChangeListener : Listener2 {
    public fun onRangeChanged(start: Int, end: Int, count: Int)
}
