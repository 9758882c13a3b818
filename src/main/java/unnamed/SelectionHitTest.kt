/*
 * Checks whether a selection handle lies inside the bounds of a navigator's layout; with no layout
 * state or coordinates the answer is false.
 */
package unnamed

internal object SelectionHitTest {

    @JvmStatic
    fun isPositionWithinBounds(navigator: Navigator, isStartHandle: Boolean): Boolean {
        val dataSource = navigator.layoutState

        // Without layout coordinates there are no bounds to test against.
        val bounds = dataSource?.layoutCoordinates()
            ?.let { IndexedSourceUtils.toRect(it) }
            ?: return false

        val handlePosition = navigator.handlePosition(isStartHandle)
        // The packed Long holds x's float bits in the high 32 bits and y's in the low 32.
        val handleX = Float.fromBits((handlePosition shr 32).toInt())
        val handleY = Float.fromBits((handlePosition and 0xFFFFFFFFL).toInt())

        return handleX in bounds.left..bounds.right &&
                handleY in bounds.top..bounds.bottom
    }
}
