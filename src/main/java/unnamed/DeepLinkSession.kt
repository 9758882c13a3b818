package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib

/**
 * The link that opened the main screen. [handle] keeps the activity's intent as the pending link;
 * [resume] hands it to AppsFlyer's deep-link routing once the screen is resumed (the routing posts
 * the link to RalveRexApp.eventLiveData), after which the session counts as handled.
 */
object DeepLinkSession {
    @Volatile
    private var handled = false
    private var pending: Intent? = null

    @JvmStatic
    fun isHandled(): Boolean = handled

    @JvmStatic
    @Synchronized
    fun handle(activity: Activity) {
        pending = Intent(activity.intent)
    }

    /** Hands the pending link over; false when none waits. */
    @JvmStatic
    fun resume(context: Context): Boolean {
        val intent = synchronized(this) { pending.also { pending = null } } ?: return false
        handled = true
        AppsFlyerLib.getInstance().performOnDeepLinking(intent, context)
        return true
    }
}
