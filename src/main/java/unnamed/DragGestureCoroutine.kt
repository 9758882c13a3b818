/*
 * Follows one pointer gesture that starts inside the sheet and turns vertical movement into the
 * sheet's height. Once the pointer moves past touch slop, it marks the drag as active and stops
 * any running animation. On each later move it snaps the Animatable to the starting height minus
 * the drag distance. On release it picks the expanded flag from the total drag. The finally block
 * clears the drag flag even when the gesture coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

suspend fun AwaitPointerEventScope.DragGestureCoroutine(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    minOffset: Int,
    maxOffset: Int,
    swipeThreshold: Float,
    sizeState: State<Rect>,
    pressOffsetState: State<Offset>,
    isDragging: MutableState<Boolean>,
    wasExpanded: State<Boolean>,
    expandedState: MutableState<Boolean>
) {
    // The Initial pass with requireUnconsumed = false sees the down before child buttons can
    // consume it.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        .let {
            var dragging = false
            var dragOffset = 0F
            var initialOffsetValue = 0
            try {
                // The touch position is local, so adding the box's root position moves it into the
                // root coordinates that sizeState uses; touches outside the sheet are ignored.
                if (sizeState.value.contains(it.position + pressOffsetState.value)) {
                    while (true) {
                        // The gesture ends when an event no longer carries the first pointer's id.
                        val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { pointerInputChange ->
                            pointerInputChange.id == it.id
                        } ?: break
                        // Vertical distance from the initial touch point
                        dragOffset = (change.position.y - it.position.y)
                        if (dragging.not() && abs(dragOffset) > viewConfiguration.touchSlop) {
                            dragging = true
                            isDragging.value = true
                            // The height at drag start; every later move is applied relative to
                            // it.
                            initialOffsetValue = offsetAnimatable.value.roundToInt()
                            scope.launch {
                                SettleOffsetCoroutine(offsetAnimatable)
                            }
                        }
                        if (dragging) {
                            change.consume()
                        }
                        if (change.pressed.not()) {
                            break
                        }
                        // Dragging up gives a negative dragOffset and so a taller sheet: a start
                        // of 300 with a dragOffset of -100 snaps to 400. maxOf keeps the range
                        // non-empty, because coerceIn throws when its maximum is below its
                        // minimum.
                        if (dragging) {
                            (initialOffsetValue - dragOffset).roundToInt()
                                .coerceIn(minOffset, maxOf(minOffset, maxOffset))
                                .let {
                                    scope.launch {
                                        AnimateOffsetStepCoroutine(offsetAnimatable, it)
                                    }
                                }
                        }
                    }
                    if (dragging) {
                        // With a threshold of 150 px, a net drag of -200 expands the sheet, +200
                        // collapses it and +50 keeps the state from before the gesture.
                        expandedState.value = when {
                            dragOffset <= -swipeThreshold -> true
                            dragOffset >= swipeThreshold -> false
                            else -> wasExpanded.value
                        }
                    }
                }
            } finally {
                if (dragging) {
                    isDragging.value = false
                }
            }
        }
}
