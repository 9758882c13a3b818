/*
 * Adapts the platform Animatable2 animation callback to the app's own AnimationCallback by
 * forwarding each start and end event, with its drawable, to the wrapped target.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackBridge extends Animatable2.AnimationCallback {
    public final AnimationCallback target;

    public AnimationCallbackBridge(AnimationCallback animationCallback) {
        this.target = animationCallback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.target.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.target.onStart(drawable);
    }
}
