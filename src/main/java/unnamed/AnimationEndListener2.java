/*
 * Clears the owner's controller animating flag when an animation ends; AnimatorListenerAdapter
 * leaves the other listener callbacks as no-ops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public AnimationEndListener2(AnimationHost animationHost) {
        this.owner = animationHost;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.owner.controller.setAnimating(false);
    }
}
