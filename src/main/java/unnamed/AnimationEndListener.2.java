/*
 * Animator listener whose end callback does nothing, so it can be attached wherever a no-op
 * listener is needed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animation) {}
}
