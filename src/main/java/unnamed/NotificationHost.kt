/*
 * Contract for a notification service. It has paired add and remove methods for click,
 * foreground-display and permission listeners, a suspending permission request, and calls that
 * clear or remove shown notifications.
 */
package unnamed

interface NotificationHost {
    // click listeners
    fun addClickListener(listener: NotificationClickHandler)
    fun removeClickListener(listener: NotificationClickHandler)

    fun addForegroundLifecycleListener(listener: WillDisplayListener)
    fun removeForegroundLifecycleListener(listener: WillDisplayListener)

    // permission observation & request
    val permission: Boolean
    fun addPermissionObserver(observer: PermissionChangeObserver)
    fun removePermissionObserver(observer: PermissionChangeObserver)

    suspend fun requestPermission(shouldRequest: Boolean): Boolean

    // presentation controls
    fun clearAllNotifications()
    fun removeNotification(notificationId: Int)
    fun removeGroupedNotifications(groupKey: String)

    val canRequestPermission: Boolean
}
