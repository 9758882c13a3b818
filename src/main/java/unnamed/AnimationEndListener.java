package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ProgressAnimator progressAnimator;

    // Resets the animator and starts it again once the animation ends.
    @Override
    public final void onAnimationEnd(Animator animator) {
        // Reset comes before start so each new run begins from the reset state.
        this.progressAnimator.reset();
        this.progressAnimator.loopAnimator.start();
    }

    public AnimationEndListener(ProgressAnimator progressAnimator) {
        this.progressAnimator = progressAnimator;
    }
}
