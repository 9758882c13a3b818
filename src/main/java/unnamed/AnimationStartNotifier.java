/*
 * Forwards an animator's start event to each callback registered on an AnimatedVisibilityDrawable,
 * passing the drawable itself. Nothing is forwarded when the drawable has no callback list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationStartNotifier extends AnimatorListenerAdapter {
    public final AnimatedVisibilityDrawable drawable;

    public AnimationStartNotifier(AnimatedVisibilityDrawable animatedVisibilityDrawable) {
        this.drawable = animatedVisibilityDrawable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        ArrayList arrayList = this.drawable.animationCallbacks;
        if (arrayList != null) {
            // The flag is read when the animation starts, so setting it before then suppresses
            // every notification for that run.
            if (this.drawable.ignoreCallbacks) {
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((DrawableAnimationCallback) it.next()).onAnimationStart(this.drawable);
            }
        }
    }
}
