/*
 * Stores the given access token in the app's private shared preferences and logs a debug line
 * after the write is queued.
 */
package unnamed

import android.content.Context

class AccessTokenStore(
    private val context: Context
) {
    fun saveSendbirdAccessToken(accessToken: String) {
        // If no preferences object comes back, the method returns without saving or logging.
        val sharedPreferences = context.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE) ?: return
        val editor = sharedPreferences.edit()
        editor.putString("KEY_APP_SENDBIRD_ACCESS_TOKEN", accessToken)
        // apply() queues an asynchronous write to disk.
        editor.apply()
        AppLogger.debug("App - put sendbird access token")
    }
}
