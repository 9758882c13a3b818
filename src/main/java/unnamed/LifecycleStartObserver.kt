/*
 * Defers a state restore until its lifecycle reaches ON_START. It unregisters itself before
 * restoring, so the restore runs at most once per registration.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStartObserver(
    val lifecycle: Lifecycle,
    val subscription: StateRestorer,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this)
            subscription.restoreState()
        }
    }
}
