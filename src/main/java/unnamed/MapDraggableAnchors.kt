/*
 * Answers anchor queries by scanning the value-to-position map on each call; positions come back
 * NaN and anchors null when nothing matches or the map is empty.
 */
package unnamed

import kotlin.math.abs

/**
 * [DraggableAnchors] implementation that holds a map from anchor value to its corresponding anchor
 * position.
 */
class MapDraggableAnchors<T: Any>(val anchors: Map<T, Float>) : DraggableAnchors<T> {

    override fun positionOf(value: T): Float = anchors[value] ?: Float.NaN

    override fun closestAnchor(position: Float): T? {
        return anchors.minByOrNull { (_, anchorPosition) ->
            abs(position - anchorPosition)
        }?.key
    }

    /**
     * Anchors behind the search direction score infinity, so one on the searched side wins; e.g.
     * with anchors at 0 and 100 and position 40, upwards gives 100 and downwards gives 0.
     */
    override fun adjacentAnchor(position: Float, searchUpwards: Boolean): T? {
        return anchors.minByOrNull { (_, anchorPosition) -> when {
            searchUpwards && anchorPosition < position -> Float.POSITIVE_INFINITY
            !searchUpwards && anchorPosition > position -> Float.POSITIVE_INFINITY
            else -> abs(position - anchorPosition)
        }}?.key
    }

    override fun minPosition() = anchors.values.minOrNull() ?: Float.NaN
    override fun maxPosition() = anchors.values.maxOrNull() ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    /**
     * Derived only from the map, matching what equals compares.
     */
    override fun hashCode(): Int = 31 * anchors.hashCode()

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
