/*
 * Moves an elevation Animatable toward a new target only when the target differs, snapping when
 * disabled and animating otherwise, and records the interaction used.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

private suspend fun animateElevation(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    enabled: Boolean,
    interaction: Interaction?,
    lastInteraction: MutableState<Interaction?>
) {
        // Snap when disabled, otherwise animate from the last interaction to the current one
        if (animatable.targetValue != target) {
            if (!enabled) {
                animatable.snapTo(target)
            } else {
                animatable.animateElevation(target, lastInteraction.value, interaction)
            }
            // Recorded in both branches, so the next change starts from this interaction even
            // after a snap.
            lastInteraction.value = interaction
        }
    }
