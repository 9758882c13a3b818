/*
 * Wraps the drag logic as a pointer input handler that can be passed to Modifier.pointerInput. The
 * constructor only stores the shared states and limits. invoke runs DragGestureCoroutine inside
 * awaitEachGesture, which runs it again for each new gesture once all pointers are up, so each
 * touch sequence starts with fresh local tracking variables.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class DragGestureHandler(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val minOffset: Int,
    private val maxOffset: Int,
    private val swipeThreshold: Float,
    private val sizeState: State<Rect>,
    private val pressOffsetState: State<Offset>,
    private val isDragging: MutableState<Boolean>,
    private val wasExpanded: State<Boolean>,
    private val expandedState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        DragGestureCoroutine(
            offsetAnimatable,
            scope,
            minOffset,
            maxOffset,
            swipeThreshold,
            sizeState,
            pressOffsetState,
            isDragging,
            wasExpanded,
            expandedState
        )
    }
}
