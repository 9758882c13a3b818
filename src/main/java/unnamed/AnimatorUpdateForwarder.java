/*
 * Feeds each animation frame's value into PlayerLayoutState.applyAnimatedValue.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final PlayerLayoutState layoutState;

    public AnimatorUpdateForwarder(PlayerLayoutState state) {
        layoutState = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // The cast unboxes a Float, so an animator built with non-Float values would throw
        // ClassCastException here.
        layoutState.applyAnimatedValue((float)animatedValue);
    }
}
