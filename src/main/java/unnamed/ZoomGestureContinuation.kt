/*
 * Pinch-zoom and pan for a pointer scope. Each gesture loops over pointer events until every
 * finger lifts. Zoom comes from the change in centroid spread and pan from centroid movement, and
 * a clamped scale and offset are written into the caller's shared states.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

internal suspend fun PointerInputScope.zoomGestures(
    maxScale: Float,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    containerSize: MutableState<IntSize>,
    onZoomChanged: State<(Boolean) -> Unit>
) {
    awaitEachGesture {
        // With requireUnconsumed = false the loop starts even if another detector already consumed
        // the down event.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressedCount = event.changes.count { it.pressed }

            // Events are handled only with two or more fingers or while zoomed, so a one-finger
            // drag at rest stays unconsumed for other handlers.
            if (pressedCount > 1 || scale.floatValue > 1.05f) {
                val currentSize = event.calculateCentroidSize(useCurrent = true)
                val previousSize = event.calculateCentroidSize(useCurrent = false)
                // Zoom is current spread over previous spread, e.g. 150 over 100 gives 1.5, and a
                // zero spread gives 1 to avoid division by zero.
                val zoomChange = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
                val currentCentroid = event.calculateCentroid(useCurrent = true)
                val panChange = if (currentCentroid == Offset.Unspecified) Offset.Zero
                else currentCentroid - event.calculateCentroid(useCurrent = false)

                var newScale = (scale.floatValue * zoomChange).coerceIn(1f, maxScale)
                // Scales up to 1.05 snap back to 1, so every scale above 1 is also above the 1.05
                // zoomed threshold.
                if (newScale < 1.05f) newScale = 1f

                // 放大時把位移限制在放大後多出來的範圍內，否則歸零
                var newOffset = Offset.Zero
                if (!(newScale <= 1f)) {
                    val moved = offset.value + panChange
                    val size = containerSize.value
                    if (size.width != 0 && size.height != 0) {
                        val extra = newScale - 1f
                        // Each side may pan by half the overflow: a 1000x800 container at scale 3
                        // allows ±1000 horizontally and ±800 vertically.
                        val maxX = size.width * extra / 2f
                        val maxY = size.height * extra / 2f
                        newOffset = Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY))
                    }
                }

                scale.floatValue = newScale
                offset.value = newOffset
                onZoomChanged.value(newScale > 1.05f)
                event.changes.forEach { it.consume() }
            }

            // 手指全放開就結束這次手勢
        } while (event.changes.any { it.pressed })
    }
}
