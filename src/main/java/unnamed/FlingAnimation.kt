/*
 * Runs a snapping fling: it asks the snap layout provider for the offset to settle at, then moves
 * toward it either by decay or by the given animation spec. The choice depends on whether decay
 * from the fling velocity would travel at least that far. The block is told the remaining distance
 * at the start, after every step, and finally 0.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

internal class FlingAnimation(
    val scope: SnapLayoutInfoProvider,
    val decayAnimationSpec: DecayAnimationSpec<Float>,
    val animationSpec: AnimationSpec<Float>
) : FlingBehavior {
    private val dispatcher = DefaultMotionDurationScale

    override suspend fun ScrollScope.scroll(initialVelocity: Float, block: (Float) -> Unit): Float {
        val result = fling(this, initialVelocity, block)
        // 残りのオフセットがある場合のみ、現在の速度を返す
        return if (result.remainingOffset != 0f) result.currentAnimationState.velocity else 0f
    }

    suspend fun fling(
        scrollScope: ScrollScope,
        initialVelocity: Float,
        block: (Float) -> Unit
    ): ApproachResult<Float, AnimationVector1D> {
        val result = withContext(dispatcher) {
            val snapOffset = scope.calculateSnapOffset(initialVelocity)
            var remainingOffset = snapOffset
            // Reports the full distance before any movement.
            block(remainingOffset)
            val animationState = approach(scrollScope, snapOffset, initialVelocity) { delta ->
                remainingOffset -= delta
                block(remainingOffset)
            }
            ApproachResult(remainingOffset, animationState)
        }
        // 終了後、残りの距離を0として通知する
        block(0f)
        return result
    }

    private suspend fun approach(
        scrollScope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationState<Float, AnimationVector1D> {
        // A zero offset or zero velocity skips animating and returns a state still at the offset.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return AnimationState(offset, velocity)
        }
        // 減衰で届く距離がオフセット以上なら減衰で、そうでなければ指定のアニメーションで近づく
        val targetValue = decayAnimationSpec.vectorize()
            .getTargetValue(AnimationVector1D(0f), AnimationVector1D(velocity)).value
        // Signs are ignored, e.g. decay reaching 80 against an offset of -120 picks the target
        // animation.
        val animation: ApproachAnimation<Float, AnimationVector1D> = if (abs(targetValue) >= abs(offset)) {
            DecayApproachAnimation(decayAnimationSpec)
        } else {
            TargetApproachAnimation(animationSpec)
        }
        // Only the final animation state is kept.
        return animation.approachAnimation(scrollScope, offset, velocity, onAnimationStep).currentAnimationState
    }

    /**
     * Specs compare by value but the provider by identity, so two flings over equal providers
     * still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FlingAnimation) return false
        return other.animationSpec == animationSpec &&
                other.decayAnimationSpec == decayAnimationSpec &&
                other.scope === scope
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares.
        return (31 * animationSpec.hashCode() + decayAnimationSpec.hashCode()) * 31 + scope.hashCode()
    }
}
