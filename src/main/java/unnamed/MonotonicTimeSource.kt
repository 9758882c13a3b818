/*
 * A singleton whose string form names System.nanoTime() as its time source.
 */
package unnamed

object MonotonicTimeSource {
    override fun toString(): String = "TimeSource(System.nanoTime())"

}
