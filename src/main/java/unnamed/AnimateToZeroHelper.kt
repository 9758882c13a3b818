/*
 * Drives a suspendable frame-by-frame animation that consumes a remaining distance, passing the
 * scroll callback to per-frame update objects and calling the end callback after each frame. A
 * guard flag rejects overlapping runs, and the finally block resets timing, value and flag so the
 * next run starts clean, even after cancellation.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class AnimateToZeroHelper(animatableFactory: AnimatableFactory<Float>) {
    val vectorizedSpec = animatableFactory.vectorize(TouchGesturePairs.floatConverter)
    var lastFrameTime = Long.MIN_VALUE
    var remainingDistance = 0.0f
    var animationValue = ZERO_VALUE
    var animating = false

    suspend fun animateToZero(
        scroll: ScrollAnimationCallback,
        onFinished: AnimationEndCallback
    ) {
        if (animating) {
            StateErrors.fail("animateToZero called while previous animation is running")
        }

        // With no ScaledContext in the coroutine context, the scale defaults to 1.0.
        val currentScale = coroutineContext[ScaledContext.Key]?.scaleFactor ?: 1.0f
        animating = true
        try {
            do {
                // Distances under 0.01 in magnitude count as done; while the scale is nonzero,
                // this break is the only way out of the loop.
                if (abs(remainingDistance) < 0.01f) break
                val animator = FlingUpdateFunction(
                    owner = this,
                    scale = currentScale,
                    callback = scroll
                )
                coroutineContext.monotonicFrameClock.withFrameNanos(animator)
                onFinished.invoke()
            } while (currentScale != 0f)
            if (abs(remainingDistance) == 0f) return
            coroutineContext.monotonicFrameClock.withFrameNanos(FrameAction(1, scroll, this))
            onFinished.invoke()
        } finally {
            lastFrameTime = Long.MIN_VALUE
            animationValue = ZERO_VALUE
            animating = false
        }
    }

    companion object {
        val ZERO_VALUE = AnimationVector1D(0f)
    }
}
