/*
 * Animates the animatable to full opacity when visible or to zero when hidden, then runs the
 * completion callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * SnackbarOpacityAnimation: Animates opacity to show/hide snackbar content.
 */
class SnackbarOpacityAnimation(
    val animatable: Animatable<Float, AnimationVector1D>,
    val visible: Boolean,
    val animationSpec: AnimationSpec<Float>,
    val onTransitionComplete: () -> Unit,
) {
    suspend fun animate() {
        val targetAlpha = if (visible) 1f else 0f
        animatable.animateTo(targetValue = targetAlpha, animationSpec = animationSpec)
        // This line is not reached if the animation is cancelled, because animateTo then throws.
        onTransitionComplete()
    }
}
