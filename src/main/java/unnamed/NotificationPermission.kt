package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.onesignal.OneSignal
import kotlinx.coroutines.launch

/**
 * The push notification permission, through the push SDK (started by the application).
 */
object NotificationPermission {

    @JvmStatic
    fun isGranted(): Boolean = OneSignal.Notifications.permission

    /** Asks for the permission from [activity]; a refusal does not send the user to the settings. */
    @JvmStatic
    fun request(activity: ComponentActivity) {
        activity.lifecycleScope.launch {
            OneSignal.Notifications.requestPermission(false)
        }
    }
}
