/*
 * Reads a long setting by key from the private "SHARED_PREF_KEY_CONFIG" preferences, and returns
 * null when the cache has no context.
 */
package unnamed

import android.content.Context

class ConfigLongReader(private val configCache: ConfigCache, private val key: String) {
    fun read(): Long? {
        val context = configCache.context
        if (context != null) {
            // A key that is not present reads as 0, not null.
            return context.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)?.getLong(key, 0L)
        } else {
            return null
        }
    }
}
