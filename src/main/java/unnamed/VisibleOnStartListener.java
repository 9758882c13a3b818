/*
 * Animator listener that makes the target view VISIBLE when the animation starts, so a view hidden
 * beforehand shows as the animation begins. Nothing here hides the view again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibleOnStartListener extends AnimatorListenerAdapter {
    public final View target;

    public VisibleOnStartListener(View view) {
        super();
        this.target = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.target.setVisibility(View.VISIBLE);
    }
}
