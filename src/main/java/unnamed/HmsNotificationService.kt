package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Handles notifications delivered through HMS.
 */
interface HmsNotificationService {
    /**
     * Handles an intent that opened an HMS notification.
     */
    suspend fun handleHMSNotificationOpenIntent(
        activity: Activity,
        intent: Intent
    )
}
