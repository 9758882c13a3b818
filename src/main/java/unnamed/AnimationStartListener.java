/*
 * Animator listener that overrides only onAnimationStart, leaving every other callback as the
 * adapter's no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStartListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        throw null;
    }
}
