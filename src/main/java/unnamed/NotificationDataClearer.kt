/*
 * Wipes locally stored state in turn: auth preferences, the notification template repository, the
 * channel repository, a concurrent registry and the message template repository, then tells the
 * next listener that clearing is done. Each repository is reset both in memory and in its
 * SharedPreferences file.
 */
package unnamed

import android.content.SharedPreferences

public class NotificationDataClearer : DataClearer {

  public val next: ClearListener

  public constructor(next: ClearListener) : super() {
    this.next = next
  }

  override fun clearAll() {
    val authPreferences = AuthPreferences.preferences
    if (authPreferences != null) {
      authPreferences.edit().clear().apply()
    }
    SbuiLogger.logDebug("NotificationChannelManager::clearAll()")
    val templateRepository = NotificationChannelManager.templateRepository()
    val templateStore = templateRepository.preferenceStore
    // The saved marker is reset only when it is not already empty, even though the whole
    // preferences file is cleared right after.
    if ("" != templateRepository.lastUpdatedAt) {
      templateRepository.lastUpdatedAt = ""
      templateStore.putString("LAST_UPDATED_TEMPLATE_LIST_AT", "")
    }
    templateRepository.templates.clear()
    (templateStore.preferences as SharedPreferences).edit().clear().apply()
    val channelRepository = NotificationChannelManager.channelRepository()
    SbuiLogger.logDebug("NotificationChannelRepository::clearAll()")
    if (channelRepository.lastUpdatedAt != 0L) {
      channelRepository.lastUpdatedAt = 0L
      val channelStore = channelRepository.preferenceStore
      (channelStore.preferences as SharedPreferences).edit().putLong("LAST_UPDATED_CHANNEL_SETTINGS_AT", 0L).apply()
    }
    channelRepository.settings = null
    (channelRepository.preferenceStore.preferences as SharedPreferences).edit().clear().apply()
    // Locks on the registry class object, so the clear waits for other code holding the same
    // monitor.
    synchronized(ConcurrentRegistry::class.java) {
      ConcurrentRegistry.entries.clear()
    }
    val messageTemplateManager = MessageTemplateManager.instance
    SbuiLogger.logDebug("MessageTemplateManager::clearAll()")
    val messageTemplateRepository = messageTemplateManager.repository
    if ("" != messageTemplateRepository.lastUpdatedToken) {
      messageTemplateRepository.lastUpdatedToken = ""
      messageTemplateRepository.preferenceStore.putString("MESSAGE_TEMPLATE_LAST_UPDATED_TOKEN", "")
    }
    messageTemplateRepository.templates.clear()
    (messageTemplateRepository.preferenceStore.preferences as SharedPreferences).edit().clear().apply()
    // Called only after every store above has been cleared.
    next.onCleared()
  }
}
