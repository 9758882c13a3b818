/*
 * Animator listener that steps its spinner's color index each time the animation repeats.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerRepeatListener extends AnimatorListenerAdapter {
    public final SpinnerAnimator owner;

    public SpinnerRepeatListener(SpinnerAnimator spinnerAnimator) {
        this.owner = spinnerAnimator;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        SpinnerAnimator spinnerAnimator = this.owner;
        // Advances four colors per repeat and wraps with modulo, so with 6 colors index 4 becomes
        // 8 % 6 = 2.
        spinnerAnimator.colorIndex = (spinnerAnimator.colorIndex + 4) % spinnerAnimator.spec.colors.length;
    }
}
