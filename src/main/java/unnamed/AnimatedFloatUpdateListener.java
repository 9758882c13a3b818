/*
 * Forwards each animation frame's float to a ProgressTarget, together with a fixed value captured
 * at construction, so the target receives both on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedFloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget target;
    public final float value;

    public AnimatedFloatUpdateListener(ProgressTarget target, float f) {
        this.target = target;
        this.value = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator runs over Float values; any other value type throws
        // ClassCastException here.
        float f = (Float) animator.getAnimatedValue();
        this.target.update(f, this.value);
    }
}
