/*
 * Relays the start and end of an Android animation to the wrapped CircularRevealWidget, so the
 * widget can react to its own reveal animation's lifecycle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEventListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget directRevealListener;

    public AnimationEventListener(CircularRevealWidget circularRevealWidget) {
        this.directRevealListener = circularRevealWidget;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // Android also delivers this after a cancel, so the widget's end handling runs either way.
        this.directRevealListener.handleAnimationEnd();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.directRevealListener.handleAnimationStart();
    }
}
