/*
 * Contract for suspending handlers given a notification's id, JSON payload, silent-web-view flag
 * and expiry time.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

interface NotificationDataProcessor {
    suspend fun processNotificationData(
        context: Context,
        notificationId: Int,
        customData: JSONObject,
        isSilentWebView: Boolean,
        expiredAt: Long
    )
}
