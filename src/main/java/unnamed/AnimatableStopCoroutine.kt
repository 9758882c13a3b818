/*
 * Forwards the given animatable to the static call qr.b and returns nothing.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

fun stopAnimatable(animatable: qr<Any, AnimationVector>) {
    qr.b(animatable)
}
