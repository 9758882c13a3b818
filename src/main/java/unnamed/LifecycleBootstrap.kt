/*
 * Holds an atomic flag and a callback class that passes each created activity to the shared
 * ActivityTracker instance.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

object LifecycleBootstrap {
    /**
     * Starts false; AtomicBoolean lets threads read and set it without locks.
     */
    val initialized: AtomicBoolean = AtomicBoolean(false)

    class CreationCallback : ActivityCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The value is read but not used.
            val trackerVersion: Int = ActivityTracker.Companion.version
            ActivityTracker.Companion.instance.track(activity)
        }
    }
}
