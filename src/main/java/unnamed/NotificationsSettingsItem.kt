/*
 * Disabled URL item whose url is the notifications-settings public URL, resolved once at
 * construction.
 */
package unnamed

class NotificationsSettingsItem : UrlItem {
    private val notificationsSettingsUrl = ApiEndpoint.NOTIFICATIONS_SETTINGS.publicUrl()

    override fun isEnabled() = false

    override val url: String
        get() = notificationsSettingsUrl
}
