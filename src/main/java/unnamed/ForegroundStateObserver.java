/*
 * Keeps a ForegroundTracker's isStarted flag in step with a lifecycle: true after ON_START, false
 * after ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ForegroundStateObserver implements LifecycleEventObserver {
    public final ForegroundTracker owner;

    public ForegroundStateObserver(ForegroundTracker owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Other events, such as ON_RESUME or ON_PAUSE, leave the flag unchanged.
        if (event == Lifecycle.Event.ON_START) {
            this.owner.isStarted = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.owner.isStarted = false;
        }
    }
}
