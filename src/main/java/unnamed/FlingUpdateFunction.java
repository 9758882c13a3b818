/*
 * Per-frame callback that moves a shared AnimateToZeroHelper's remaining distance toward zero and
 * reports each step. It turns the frame time into a play time, asks the helper's animatable for
 * the value and the new animation value at that time, stores both with the frame time, and passes
 * the distance covered to onDelta.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlingUpdateFunction implements Function1 {
    public final AnimateToZeroHelper helper;
    public final float timeScale;
    public final Function1 onDelta;

    public FlingUpdateFunction(AnimateToZeroHelper helper, float timeScale, Function1 onDelta) {
        this.helper = helper;
        this.timeScale = timeScale;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTimeNanos = ((Long) obj).longValue();
        AnimateToZeroHelper state = helper;
        // Long.MIN_VALUE marks a helper that has seen no frame yet, so the first frame measures
        // zero elapsed time from itself.
        if (state.lastFrameTime == Long.MIN_VALUE) {
            state.lastFrameTime = frameTimeNanos;
        }
        ot current = new ot(state.remainingDistance);
        float scale = timeScale;
        // A zero scale jumps straight to the end of the animation
        long playTime = scale == 0.0f ? state.animatable.c(new ot(state.remainingDistance), AnimateToZeroHelper.ZERO_VALUE, state.animationValue) : g0c.c((frameTimeNanos - state.lastFrameTime) / scale);
        float value = state.animatable.g(playTime, current, AnimateToZeroHelper.ZERO_VALUE, state.animationValue).a;
        state.animationValue = state.animatable.f(playTime, current, AnimateToZeroHelper.ZERO_VALUE, state.animationValue);
        state.lastFrameTime = frameTimeNanos;
        // The delta is the drop since the last frame: a remaining distance of 100 and a new value
        // of 60 report 40 to onDelta.
        float delta = state.remainingDistance - value;
        state.remainingDistance = value;
        Float deltaValue = Float.valueOf(delta);
        this.onDelta.invoke(deltaValue);
        return Unit.INSTANCE;
    }
}
