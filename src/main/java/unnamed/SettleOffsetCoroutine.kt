/*
 * Stops any running animation so drag snaps take over the offset.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun SettleOffsetCoroutine(offsetAnimatable: Animatable<Float, AnimationVector1D>) {
    offsetAnimatable.stop()
}
