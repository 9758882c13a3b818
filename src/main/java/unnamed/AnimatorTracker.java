/*
 * Mirrors an animator's lifecycle into shared state. On start the animator is added to the
 * runningAnimators list of the Animator2 instance. On end it is removed from both that list and
 * the ArrayMap2 tracker.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps the running-animator list in sync with animation start and end.
 */
public final class AnimatorTracker extends AnimatorListenerAdapter {

    public final Animator2 animators;
    public final ArrayMap2 tracker;

    public AnimatorTracker(Animator2 animators, ArrayMap2 tracker) {
        this.animators = animators;
        this.tracker = tracker;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.tracker.remove(animator);
        this.animators.runningAnimators.remove(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animators.runningAnimators.add(animator);
    }
}
