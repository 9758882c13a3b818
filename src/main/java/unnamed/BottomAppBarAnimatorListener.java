/*
 * Animator listener tied to one BottomAppBar that does nothing when an animation starts and, when
 * it ends, sets the bar's field c to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    /**
     * Left empty so that only the end of an animation has an effect.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.k;
        this.bottomAppBar.c = null;
    }
}
