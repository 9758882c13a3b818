package unnamed

import android.content.Context
import java.util.UUID

/**
 * This installation's id: made once, kept in the app's preferences, and the same on every later
 * call until the app's data is cleared.
 */
class AppIdProvider(private val context: Context) {
    fun getAppId(): String {
        val preferences = context.getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE)
        preferences.getString("KEY_APP_ID", null)?.let { return it }
        val id = UUID.randomUUID().toString()
        preferences.edit().putString("KEY_APP_ID", id).apply()
        return id
    }
}
