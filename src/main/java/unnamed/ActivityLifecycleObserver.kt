/*
 * Application-wide activity callbacks that give each started or resumed activity to whatever
 * ActivityTracker.holder currently holds. All other lifecycle events are ignored.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
      // If the holder is empty, attach is skipped. Because both start and resume attach, one
      // normal launch passes the same activity to attach twice.
      ActivityTracker.holder.get()?.attach(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.holder.get()?.attach(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
