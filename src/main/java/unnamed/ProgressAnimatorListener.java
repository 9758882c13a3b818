/*
 * Animator update listener that copies each animated value into the target layout state as its
 * progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlayerLayoutState target;

    public ProgressAnimatorListener(PlayerLayoutState target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a Float value from the animator; any other type throws
        // ClassCastException.
        float newProgress = (float)valueAnimator.getAnimatedValue();
        this.target.setProgress(newProgress);
    }
}
