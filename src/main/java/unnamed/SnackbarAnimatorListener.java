/*
 * Animation listener for a transient bottom bar. At start it fades field a of the bar's content
 * layout, and field b when visible, from opacity 1 to 0. It uses the bar's b value as the duration
 * and the layout's c as interpolator. At end it calls the bar's d method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener
extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bottomBar;

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int n) {
        this.bottomBar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.bottomBar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        SnackbarContentLayout snackbarContentLayout = this.bottomBar.j;
        int duration = this.bottomBar.b;
        // Alpha is set to 1 first, so the fade starts fully opaque whatever the previous alpha
        // was.
        snackbarContentLayout.a.setAlpha(1.0f);
        ViewPropertyAnimator propertyAnimator = snackbarContentLayout.a.animate();
        propertyAnimator.alpha(0.0f);
        // The int duration is widened to the long milliseconds that setDuration takes.
        propertyAnimator.setDuration((long)duration);
        propertyAnimator.setInterpolator(snackbarContentLayout.c);
        // animate returns a per-view animator that can keep settings from earlier uses, so the
        // start delay is reset to 0 each time.
        propertyAnimator.setStartDelay(0L);
        propertyAnimator.start();
        // 0 is View.VISIBLE. A hidden or gone view is left as it is.
        if (snackbarContentLayout.b.getVisibility() == 0) {
            snackbarContentLayout.b.setAlpha(1.0f);
            propertyAnimator = snackbarContentLayout.b.animate();
            propertyAnimator.alpha(0.0f);
            propertyAnimator.setDuration((long)duration);
            propertyAnimator.setInterpolator(snackbarContentLayout.c);
            propertyAnimator.setStartDelay(0L);
            propertyAnimator.start();
        }
    }
}
