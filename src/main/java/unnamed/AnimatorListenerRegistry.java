/*
 * Attaches one shared no-op end listener to each animator passed to register and records a new
 * handle for every call. The handles carry no data, so the list only counts registrations.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorListenerRegistry {
    public final ArrayList<ListenerHandle> listeners = new ArrayList<>();
    public final AnimationEndListener animationEndListener = new AnimationEndListener();

    public final void register(ValueAnimator valueAnimator) {
        ListenerHandle handle = new ListenerHandle();
        valueAnimator.addListener(this.animationEndListener);
        this.listeners.add(handle);
    }

    public static final class ListenerHandle {}
}
