package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The drag start callback is always NoOpOnDragStarted; callers supply only the stop callback.
 */
@Suppress("unused")
object DraggableDefaults {
    /**
     * Creates a draggable modifier element whose drag start callback does nothing.
     */
    @Suppress("unused")
    fun draggable(
        stateHolder: DraggableStateHolder,
        orientation: Orientation,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        startDragImmediately: Boolean = false,
        onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
        reverseDirection: Boolean = false,
    ): Modifier =
        DraggableElement(
            stateHolder,
            orientation,
            enabled,
            interactionSource,
            startDragImmediately,
            NoOpOnDragStarted,
            onDragStopped,
            reverseDirection,
        )

    /** The default onDragStarted lambda for draggable that does nothing. */
    private val NoOpOnDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit = {}

    /** The default onDragStopped lambda for draggable that does nothing. */
    private val NoOpOnDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {}

    /**
     * A NaN on either axis becomes 0f and the other axis is kept. For example, (NaN, 5f) becomes
     * (0f, 5f). Infinite values pass through unchanged.
     */
    internal fun sanitizeOffset(offset: Offset): Offset {
        val x = if (offset.x.isNaN()) 0f else offset.x
        val y = if (offset.y.isNaN()) 0f else offset.y

        return Offset(x, y)
    }

}
