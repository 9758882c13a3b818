package unnamed

import kotlin.math.abs
import kotlin.math.sign

/** Accumulates drag deltas in [position] and reports the part that goes past a threshold. */
internal class SwipeTracker(
    var position: Offset,
    var orientation: Orientation?
) {
    /**
     * Starts accumulating from Offset.Zero.
     */
    constructor(orientation: Orientation?) : this(Offset.Zero, orientation)

    fun axisValue(value: Offset) =
        if (orientation == Orientation.Horizontal) value.x else value.y

    /**
     * Adds the delta to position, which is never reset here. Once the distance (no orientation) or
     * the axis value reaches threshold, it returns position shortened by threshold. Otherwise it
     * returns Offset.Unspecified.
     */
    fun consumeDelta(current: Offset, previous: Offset, threshold: Float): Offset {
        val delta = current - previous
        position += delta

        return if ((if (orientation == null) position.getDistance() else abs(axisValue(position))) >= threshold) {
            if (orientation == null) {
                // Subtract [threshold] along the direction of the accumulated offset.
                position - (position / position.getDistance()) * threshold
            } else {
                // An axis value of -30 with threshold 10 gives -20, so sign keeps the drag
                // direction.
                val hiddenAxis = axisValue(position) -
                        threshold * sign(axisValue(position))
                val crossAxis =
                    if (orientation == Orientation.Horizontal) position.y else position.x
                if (orientation == Orientation.Horizontal) {
                    Offset(hiddenAxis, crossAxis)
                } else {
                    Offset(crossAxis, hiddenAxis)
                }
            }
        } else {
            // Haven't hit [threshold] yet, let the delta fully accumulate
            Offset.Unspecified
        }
    }
}
