/*
 * Callback that receives a notification-permission state, enabled or not.
 */
package unnamed

interface NotificationPermissionListener {
    fun onNotificationPermissionChanged(isEnabled: Boolean)
}
