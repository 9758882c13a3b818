/*
 * Applies each animation frame's value straight to the flash view's alpha, logging the value
 * first.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScreenFlashView view;

    public ScreenFlashAnimationListener(ScreenFlashView screenFlashView) {
        this.view = screenFlashView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Logger2.debug("ScreenFlashView", "animateToFullOpacity: value = " + ((Float) animation.getAnimatedValue()).floatValue());
        // The animator must produce Float values; anything else fails the cast with
        // ClassCastException.
        this.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
    }
}
