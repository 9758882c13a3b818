/*
 * Lifecycle callbacks that pause Clarity whenever an activity whose class name contains
 * com.ypx.imagepicker.activity. is created or resumed. All other callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.RalveRexApp

class ClarityActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        RalveRexApp.initStateLiveData
        // The check matches any fully qualified name that contains this text, including classes in
        // subpackages.
        if (activity.javaClass.name.contains("com.ypx.imagepicker.activity.")) {
            Clarity.pause()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    /**
     * The check is repeated on resume, which covers a picker activity that returns to the
     * foreground without being recreated.
     */
    override fun onActivityResumed(activity: Activity) {
        RalveRexApp.initStateLiveData
        if (activity.javaClass.name.contains("com.ypx.imagepicker.activity.")) {
            Clarity.pause()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }
}
