/*
 * Starts three animations of the ripple's f, g and h values toward 1f in the given scope. Each
 * runs in its own coroutine, so they run at the same time, with tweens of 75, 225 and 225
 * milliseconds.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RippleFadeInCoroutine(
    private val scope: CoroutineScope,
    private val animation: RippleAnimation
) {
    fun fadeIn(): Job {
        scope.launch {
            animation.f.animateTo(
                1f,
                tween(
                    75,
                    easing = p36.c
                )
            )
        }
        scope.launch {
            animation.g.animateTo(
                1f,
                tween(
                    225,
                    easing = p36.a
                )
            )
        }
        // Only this job is returned, so a caller that joins or cancels it affects only the third
        // animation, and the first two keep running in the scope.
        return scope.launch {
            animation.h.animateTo(
                1f,
                tween(
                    225,
                    easing = p36.c
                )
            )
        }
    }
}
