/*
 * A Runnable that does one of three jobs by kind. It runs a stored lambda, sets up the service
 * locator from a context, or asks for the message template list unless the stored token shows the
 * list is already current.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class TaskRunner2(val payload: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (payload as () -> Unit)()
            1 -> {
                val context = payload as Context
                // Every service gets the application context, not the context that was passed in.
                AppServiceLocator.connectivity =
                    ConnectivityManagerWrapper(context.applicationContext)
                AppServiceLocator.sessionStore = SessionStore2(context.applicationContext)
                AppServiceLocator.templateBuilder = TemplateMessageBuilder(AppServiceLocator.resolveStore())
                // Set only after all three services have been assigned.
                AppServiceLocator.initialized.set(true)
            }
            else -> {
                val template = payload as TemplateRequest
                try {
                    val sdk = SdkInitializer.instance
                    val token = template.token
                    // A null token skips the request entirely.
                    if (token != null) {
                        val last = sdk.cache.lastToken
                        // When no token is cached in memory, the stored one is loaded from
                        // preferences and cached, then compared with the new token.
                        if (last == "" || (last.isEmpty())) {
                            val fromPrefs =
                                (sdk.cache.preferences.prefs as SharedPreferences).getString("MESSAGE_TEMPLATE_LAST_UPDATED_TOKEN", "")
                                    ?: ""
                            sdk.cache.lastToken = fromPrefs
                            if (fromPrefs.length > 0 && fromPrefs == token) {
                                SbuiLogger.logDebug("++ skip request template list. The template list is already up-to-date.")
                                return
                            }
                        } else if (last.length > 0 && last == token) {
                            SbuiLogger.logDebug("++ skip request template list. The template list is already up-to-date.")
                            return
                        }
                        // Reached only when neither the cached token nor the stored token equals
                        // the new one.
                        sdk.cache.requestTemplates(TemplateListRequest(null, 5))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
