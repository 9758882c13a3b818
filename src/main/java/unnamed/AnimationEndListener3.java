/*
 * Calls the owner's finishAnimation when an animation ends, then removes itself from that
 * animation, so one registration fires only once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener3 extends AnimatorListenerAdapter {
    public final Animator2 owner;

    public AnimationEndListener3(Animator2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.finishAnimation();
        animation.removeListener(this);
    }
}
