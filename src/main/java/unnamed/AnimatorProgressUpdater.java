/*
 * Copies each animated float from a ValueAnimator into the view's F field, then invalidates the
 * view's region a so it redraws with the new value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.media3.ui.b playerView;

    public AnimatorProgressUpdater(androidx.media3.ui.b playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator built with Float values; any other value type throws
        // ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        androidx.media3.ui.b view = this.playerView;
        view.F = floatValue;
        view.invalidate(view.a);
    }
}
