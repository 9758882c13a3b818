/*
 * Jumps the offset Animatable straight to the given pixel height, with no animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun AnimateOffsetStepCoroutine(offsetAnimatable: Animatable<Float, AnimationVector1D>, it: Int) {
    offsetAnimatable.snapTo(it.toFloat())
}
