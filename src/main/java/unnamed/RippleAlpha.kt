/*
 * Holds alpha levels for four interaction states, with value equality, hashing and a readable
 * string.
 */
package unnamed

class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleAlpha) return false
        // Uses IEEE float comparison, so 0.0 equals -0.0. An instance holding NaN equals only
        // itself, through the reference check.
        return draggedAlpha == other.draggedAlpha &&
            focusedAlpha == other.focusedAlpha &&
            hoveredAlpha == other.hoveredAlpha &&
            pressedAlpha == other.pressedAlpha
    }

    /**
     * Combines the fields in declaration order with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = draggedAlpha.hashCode()
        result = 31 * result + focusedAlpha.hashCode()
        result = 31 * result + hoveredAlpha.hashCode()
        result = 31 * result + pressedAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "RippleAlpha(draggedAlpha=$draggedAlpha, focusedAlpha=$focusedAlpha, " +
            "hoveredAlpha=$hoveredAlpha, pressedAlpha=$pressedAlpha)"
    }
}
