/*
 * Size source that exposes a packed Long form as well as separate float width and height.
 */
package unnamed

public interface MeasuredSize : SizeSource {

    fun packedSize(): Long

    fun width(): Float

    fun height(): Float
}
