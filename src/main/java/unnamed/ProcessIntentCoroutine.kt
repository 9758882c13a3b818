package unnamed

import com.onesignal.NotificationOpenedActivityHMS

/**
 * Hands the activity's intent to the HMS notification open handler once the SDK
 * has been initialized, then always posts [ProcessIntentCompletion] to the UI thread.
 */
suspend fun NotificationOpenedActivityHMS.processOpenedIntent() {
    try {
        // The open handler runs only when initialization reports success.
        if (SdkBootstrap.initWithContext(applicationContext)) {
            SdkBootstrap.services
                .getService(HmsNotificationOpenHandler::class.java)
                .handleHMSNotificationOpenIntent(this, intent)
        }
    } finally {
        // This is in finally, so completion is posted even if initialization or the handler
        // throws.
        runOnUiThread(ProcessIntentCompletion(this))
    }
}
