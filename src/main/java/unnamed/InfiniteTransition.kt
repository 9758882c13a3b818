/*
 * Runs animated values without end for as long as the transition stays composed. runTransition
 * starts a frame loop that gives each frame to TransitionUpdateAction, along with the shared
 * start-time state, this transition and a float holder. Each AnimatableValue keeps its current
 * value in snapshot state, so readers recompose as it changes.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class InfiniteTransition {
    val animatedValues = mutableVectorOf<AnimatableValue<*, *>>()

    val isRunning = mutableStateOf(false)

    var startTimeNanos = Long.MIN_VALUE

    val shouldAnimate = mutableStateOf(true)

    @Composable
    fun runTransition() {
        val currentStartTime = remember { mutableStateOf<State<Long>?>(null) }
        // The effect is entered only while either flag is true. Once both are false it leaves
        // composition, and Compose cancels its loop.
        if (shouldAnimate.value || isRunning.value) {
            LaunchedEffect(this) {
                // Shared with TransitionUpdateAction and starts at 1. A 0 written there makes the
                // loop wait for a positive duration scale.
                val frameData = Ref.FloatRef().also { it.element = 1f }
                while (true) {
                    withInfiniteAnimationFrameNanos(
                        TransitionUpdateAction(
                            currentStartTime,
                            this@InfiniteTransition,
                            frameData,
                            this
                        )
                    )
                    if (frameData.element == 0f) {
                        // Wait for a positive value before requesting frames again
                        snapshotFlow { coroutineContext.durationScale }.first { it > 0f }
                    }
                }
            }
        }
    }

    /**
     * Holds one animation's endpoints, play time and finished or cancelled flags next to the state
     * that exposes its value.
     */
    inner class AnimatableValue<T, V : AnimationVector>(
        initialValue: T,
        targetValue: T,
        val typeConverter: TwoWayConverter<T, V>,
        var animationSpec: AnimationSpec<T>
    ) : State<T> {
        var startValue: T = initialValue

        var endValue: T = targetValue

        override val value: T
            get() = valueState.value

        var isFinished: Boolean = false

        var isCancelled = false

        var playTimeNanos = 0L

        val valueState: MutableState<T> = mutableStateOf(initialValue)

        /**
         * Built once from the constructor values, so later changes to startValue, endValue or
         * animationSpec do not rebuild it on their own.
         */
        var animation: TargetBasedAnimation<T, V> =
            TargetBasedAnimation(animationSpec, typeConverter, startValue, endValue, null)
    }
}
