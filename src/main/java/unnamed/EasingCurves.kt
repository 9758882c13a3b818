/*
 * Holds shared cubic Bézier easing curves for Compose animations, created once when the object is
 * first used.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

object EasingCurves {
    val EMPHASIZED_ACCELERATE = CubicBezierEasing(0.2f, 0f, 0f, 1f)

    /** Linear easing. */
    val LINEAR: CubicBezierEasing

    init {
        CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
        CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
        CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
        CubicBezierEasing(0.4f, 0f, 1f, 1f)
        CubicBezierEasing(0f, 0f, 0.2f, 1f)
        // Both control points lie on the diagonal, so the output always equals the input time.
        LINEAR = CubicBezierEasing(0f, 0f, 1f, 1f)
        CubicBezierEasing(0.2f, 0f, 0f, 1f)
        CubicBezierEasing(0.3f, 0f, 1f, 1f)
        CubicBezierEasing(0f, 0f, 0f, 1f)
    }
}
