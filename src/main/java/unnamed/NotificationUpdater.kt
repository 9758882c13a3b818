package unnamed

import com.onesignal.common.exceptions.BackendException

/**
 * Marks received or opened notifications.
 */
interface NotificationUpdater {

    /**
     * Marks the given notification as received
     *
     * @param appId The app id of the OneSignal application
     * @param subscriptionId The subscription id
     * @param notificationId The uniqueId of the notification
     */
    @Throws(BackendException::class)
    suspend fun updateNotificationAsReceived(appId: String, subscriptionId: String, notificationId: String, action: NotificationContext.Action)

    /**
     * Marks the given notification as opened
     *
     * @param appId The app id of the OneSignal application
     * @param subscriptionId The subscription id
     * @param notificationId The uniqueId of the notification
     */
    suspend fun updateNotificationAsOpened(appId: String, subscriptionId: String, notificationId: String, action: NotificationContext.Action)
}
