/*
 * Logs and runs the given TimerRunnable when the animation ends; the start, repeat and cancel
 * callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {

    public final TimerRunnable onEnd;

    public ScreenFlashAnimatorListener(final TimerRunnable onEnd) {
        this.onEnd = onEnd;
    }

    /**
     * A cancelled Animator still calls onAnimationEnd afterwards, so onEnd runs after a cancel
     * too.
     */
    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Logger2.debug("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        this.onEnd.run();
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }
}
