/*
 * Animates the offset to the height for the current expanded flag, but only when no drag is
 * active; otherwise it returns at once.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

suspend fun OffsetAnimationCoroutine(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    offsetToFraction: (Boolean) -> Float,
    isDragging: State<Boolean>,
    expandedState: State<Boolean>
) {
    if (isDragging.value.not()) {
        offsetAnimatable.animateTo(offsetToFraction(expandedState.value))
    }
}
