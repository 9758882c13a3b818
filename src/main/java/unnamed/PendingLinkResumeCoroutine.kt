package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.ui.main.views.MainActivity

/** Each time the main screen is resumed, the link that [DeepLinkSession] keeps is routed. */
class PendingLinkResumeCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (DeepLinkSession.resume(activity)) {
                AppLogger.d("DeepLink - pending link routed")
            }
        }
    }
}
