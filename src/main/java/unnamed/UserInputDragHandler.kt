/*
 * Runs drags at user-input priority and turns each delta into a new offset on the drag source's
 * scope state.
 */
package unnamed

import kotlin.ranges.coerceIn

/**
 * Drag handler for user input
 * */

class UserInputDragHandler(
    private val dragSource: DragSource<Any>
) : DragHandler {
    private val dragCallback = DragDeltaListener(
        dragSource = dragSource
    )

    override suspend fun drag(block: DraggableDragContinuation) {
        dragSource.drag(MutatePriority.UserInput) {
            block(
                dragCallback
            )
        }
    }

    class DragDeltaListener(val dragSource: DragSource<Any>) : DragCallback {
        override fun onDelta(delta: Float) {
            val scope = dragSource.dragScope
            val offset = dragSource.offset

            // A NaN offset counts as 0, so NaN plus a delta of 12 gives 12. The sum is then
            // clamped between the lowest and highest anchors.
            val newTargetValue = (if (offset.floatValue.isNaN()) 0f else offset.floatValue) + delta
            val targetValue = newTargetValue.coerceIn(dragSource.anchors.minAnchor(), dragSource.anchors.maxAnchor())

            val target = scope.state
            target.offset.floatValue = targetValue
            // Velocity is reset because a direct drag sets the position, not a speed.
            target.lastVelocity.floatValue = 0f
        }
    }
}
