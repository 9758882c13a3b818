/*
 * Tests whether a point lies in a rectangle, counting edges as inside.
 */
package unnamed

object RectUtils {
    @JvmStatic
    fun containsPoint(rect: Size2, x: Float, y: Float): Boolean {
        return rect.left <= x && x <= rect.right && rect.top <= y && y <= rect.bottom
    }
}
