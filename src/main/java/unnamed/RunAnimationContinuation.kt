/*
 * Suspending body that runs one animation for an Animatable and reports how it ended. On the first
 * call, state 0, it sets the animatable's velocity, target and running flag. It then copies the
 * current state into a new holder and calls animate with a frame action that writes each frame
 * back through StateSyncAction and onFrame. The holder, a completion flag and state 1 are stored
 * before animate can suspend, so a resume picks them up. Either way it returns an AnimationResult,
 * and a cancellation always runs finishInterruptedAnimation before being rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

@DebugMetadata(
    c = "androidx.compose.animation.core.Animatable\$runAnimation\$2",
    f = "Animatable.kt",
    l = [308],
    m = "invokeSuspend",
    v = 1,
)
class RunAnimationContinuation(
    @JvmField val animatable: Animatable<Any?, AnimationVector>,
    @JvmField val targetValue: Any?,
    @JvmField val animationSpec: Animation2,
    @JvmField val delayMillis: Long,
    @JvmField val onFrame: Function1<Animatable<Any?, AnimationVector>, Unit>,
    completion: ContinuationHandle<*>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    lateinit var animationState: AnimationStateHolder<Any?, AnimationVector>
    lateinit var completedSuccessfully: BooleanHolder2

    @JvmField
    var label: Int = 0

    /**
     * Copies every constructor value into a new instance at state 0 under the given completion.
     */
    override fun create(completion: ContinuationHandle<*>?): ContinuationHandle<Unit> {
        return RunAnimationContinuation(
            animatable,
            targetValue,
            animationSpec,
            delayMillis,
            onFrame,
            completion,
        ) as ContinuationHandle<Unit>
    }

    override fun invoke(value: Any?): Any? {
        return (create(value as ContinuationHandle<*>?) as RunAnimationContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val animationSpec = this.animationSpec
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val animatable = this.animatable
        val animationState: AnimationStateHolder<Any?, AnimationVector>
        val completedSuccessfully: BooleanHolder2
        // State 1 is a resume after animate suspended: the stored holder and flag are restored and
        // a failure result is rethrown; any other non-zero state is an illegal resume.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            completedSuccessfully = this.completedSuccessfully
            animationState = this.animationState
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                Animatable.finishInterruptedAnimation(animatable)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                // The velocity vector is filled from targetValue through the type converter, and
                // the target state from the animation spec's own target.
                animatable.internalState.velocityVector =
                    animatable.typeConverter.convertToVector().invoke(targetValue) as AnimationVector
                val target = animationSpec.targetValue
                animatable.targetValueState.value = target
                animatable.isRunningState.value = true

                val currentState = animatable.internalState
                val currentValue = currentState.valueState.value
                // The velocity vector is copied, so the animation works on its own vector rather
                // than the internal state's.
                val velocity = AnimationVectors.copy(currentState.velocityVector)
                animationState = AnimationStateHolder<Any?, AnimationVector>(
                    currentState.typeConverter,
                    currentValue,
                    velocity,
                    currentState.lastFrameTimeNanos,
                    Long.MIN_VALUE,
                    currentState.isRunning,
                )
                // The flag starts false; StateSyncAction receives it and may set it during frames.
                completedSuccessfully = BooleanHolder2()

                val or1 = StateSyncAction(animatable, animationState, onFrame, completedSuccessfully)
                // These fields and the label must be set before animate is called, because a
                // suspension returns at once and the resume reads them back.
                this.animationState = animationState
                this.completedSuccessfully = completedSuccessfully
                this.label = 1
                if (animate(animationState, animationSpec, delayMillis, or1, this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                Animatable.finishInterruptedAnimation(animatable)
                throw e
            }
        }
        try {
            // A set flag reports BoundReached and an unset one Finished; for example, a run where
            // StateSyncAction never sets the flag ends as Finished.
            val reason = if (completedSuccessfully.value) {
                AnimationEndReason.BoundReached
            } else {
                AnimationEndReason.Finished
            }
            // The same cleanup call is made on both normal completion and cancellation.
            Animatable.finishInterruptedAnimation(animatable)
            return AnimationResult(animationState, reason)
        } catch (e: CancellationException) {
            Animatable.finishInterruptedAnimation(animatable)
            throw e
        }
    }
}
