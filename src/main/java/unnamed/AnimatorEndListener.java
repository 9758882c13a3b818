/*
 * Forwards the end of an Android animation to its AnimationController. The controller is finished
 * first, and then its callback, if one is set, is given the controller's target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimationController controller;

    public AnimatorEndListener(AnimationController animationController) {
        this.controller = animationController;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimationController animationController = this.controller;
        // This call runs before the callback is notified, so the callback is reached only after
        // finishAnimation has returned.
        animationController.finishAnimation();
        AnimationCallback animationCallback = animationController.callback;
        if (animationCallback != null) {
            animationCallback.onAnimationComplete(animationController.target);
        }
    }
}
