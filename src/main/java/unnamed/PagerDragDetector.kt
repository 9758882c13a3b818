/*
 * For each touch gesture, measures the displacement from the first pointer down to the moment
 * every pointer is lifted, and stores it in dragOffsetState.c.value. Events are read in the
 * Initial pass with requireUnconsumed false, so the detector still sees gestures that children
 * consume, and it consumes nothing itself. The value is reset to zero at each new down, so readers
 * see zero while a gesture is in progress.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.coroutineScope

class PagerDragDetector(
    private val dragOffsetState: b5f
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            awaitEachGesture {
                // Wait for the first pointer down event
                val lastChangeEvent: PointerInputChange =
                    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                var thisChangeEvent: PointerInputChange? = null
                // Reset the drag offset
                dragOffsetState.c.value = Offset.Zero
                // The loop exits only when one event reports every pointer as up.
                while (thisChangeEvent == null) {
                    val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                    // The gesture ends once every pointer has been lifted
                    if (event.changes.all { it.changedToUp() }) {
                        // Only the first change's position is used, so with several pointers the
                        // result depends on list order.
                        thisChangeEvent = event.changes[0]
                    }
                }
                // Offset between the lifted pointer and the first down position
                dragOffsetState.c.value = thisChangeEvent!!.position - lastChangeEvent.position
            }
        }
    }

}
