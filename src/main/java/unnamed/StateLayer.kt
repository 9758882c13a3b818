/*
 * Draws a hover, focus or drag highlight whose opacity follows the newest active interaction.
 * handleInteraction keeps a list of start events, adding on start and removing the matching start
 * on end. It then animates alpha toward the level for the newest entry, or to 0 when none remain.
 * drawStateLayer reads the current alpha during drawing and paints a circle, clipped to the
 * drawing bounds when bounded is true. The two methods share only the alpha animation, so drawing
 * needs no lock on the interaction list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateLayer(
    private val radius: () -> RippleAlpha,
    private val bounded: Boolean,
) {
    /**
     * Starting at 0 means nothing is drawn until an interaction animates the alpha up.
     */
    private val alpha: AnimatableFactory<Float, *> = InfiniteVectors.createSpec(0.0f)
    /**
     * Holds the active start events in arrival order, with the newest last.
     */
    private val interactions = mutableListOf<InteractionEvent>()
    /**
     * The interaction whose animation was last launched; comparing against it avoids relaunching
     * for the same target.
     */
    private var currentInteraction: InteractionEvent? = null

    fun DrawScope.drawStateLayer(
        radius: Float,
        color: Color,
    ) {
        val opacity = alpha.value.toFloat()
        // At zero opacity the method returns before any drawing call.
        val layerColor = if (opacity > 0.0f) color.copy(alpha = opacity) else return
        if (bounded) {
            // clipRect with default arguments clips to the draw scope's size, so the circle cannot
            // spill outside.
            clipRect {
                drawCircle(layerColor, radius)
            }
        } else {
            drawCircle(layerColor, radius)
        }
    }

    fun handleInteraction(
        interaction: InteractionEvent,
        scope: CoroutineScope,
    ) {
        // Each end event removes its paired start object; if that start is absent, remove changes
        // nothing. Unknown events return before any animation.
        when (interaction) {
            is HoverEnter -> interactions.add(interaction)
            is HoverExit -> interactions.remove(interaction.enter)
            is PlaceholderMarker -> interactions.add(interaction)
            is ProfileStateHolder -> interactions.remove(interaction.focus)
            is NoOpMarker -> interactions.add(interaction)
            is DragExit -> interactions.remove(interaction.start)
            is DragCancel -> interactions.remove(interaction.start)
            else -> return
        }
        // Hover then focus gives focus; when focus ends, hover becomes newest again and its alpha
        // is restored.
        var firstLabel = interactions.lastOrNull()
        // Events that leave the newest entry unchanged launch no new animation.
        if (currentInteraction != firstLabel) {
            if (firstLabel != null) {
                // Fade duration based on the transition to the new state
                val rippleAlpha = radius.invoke()
                // The target follows the type of the newest active interaction. Any event other than the
                // three start types gives 0f.
                val targetAlpha =
                    if (firstLabel is HoverEnter) {
                        rippleAlpha.hoveredAlpha
                    } else if (firstLabel is PlaceholderMarker) {
                        rippleAlpha.focusedAlpha
                    } else if (firstLabel is NoOpMarker) {
                        rippleAlpha.draggedAlpha
                    } else {
                        0f
                    }
                // Focus and drag fade in over a 45 ms tween; hover uses floatStateSaver.
                val animSpec =
                    when (firstLabel) {
                        is HoverEnter -> ComposeStateUtils.floatStateSaver
                        is PlaceholderMarker -> TweenSpec(durationMillis = 45, easing = Easings.standard)
                        is NoOpMarker -> TweenSpec(durationMillis = 45, easing = Easings.standard)
                        else -> ComposeStateUtils.floatStateSaver
                    }
                scope.launch { alpha.animateTo(targetAlpha, animSpec) }
            } else {
                // Fade duration based on the last interaction (what we're moving from)
                val previous = currentInteraction
                // Chosen by what is ending: a drag fades out over 150 ms, and other cases use
                // floatStateSaver.
                val animSpec =
                    when (previous) {
                        is HoverEnter -> ComposeStateUtils.floatStateSaver
                        is PlaceholderMarker -> ComposeStateUtils.floatStateSaver
                        is NoOpMarker -> TweenSpec(durationMillis = 150, easing = Easings.standard)
                        else -> ComposeStateUtils.floatStateSaver
                    }
                // The fade to 0 runs in the caller's scope, so it stops if that scope is
                // cancelled.
                scope.launch { alpha.animateTo(0f, animSpec) }
            }
            // Becomes null once every interaction has ended, so the next start animates in again.
            currentInteraction = firstLabel
        }
    }
}
