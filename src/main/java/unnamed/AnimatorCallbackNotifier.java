/*
 * Forwards an Animator's start and end events to every callback registered on the wrapped
 * AnimatedTarget, passing the target instead of the Animator. Each event loops over a copy of the
 * target's callbacks list, so a callback that adds or removes callbacks during dispatch does not
 * shift the loop.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorCallbackNotifier extends AnimatorListenerAdapter {
    /**
     * Its callbacks list is read on every event, and callbacks receive this object as their
     * argument.
     */
    public final AnimatedTarget transition;

    public AnimatorCallbackNotifier(AnimatedTarget animatedTarget) {
        this.transition = animatedTarget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimatedTarget animated = this.transition;
        ArrayList arrayList = new ArrayList(animated.callbacks);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AnimationCallback) arrayList.get(i)).onAnimationEnd(animated);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimatedTarget animated = this.transition;
        ArrayList arrayList = new ArrayList(animated.callbacks);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((AnimationCallback) arrayList.get(i)).onAnimationStart(animated);
        }
    }
}
