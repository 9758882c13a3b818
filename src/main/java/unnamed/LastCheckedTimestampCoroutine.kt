/*
 * Reads the stored last config-check time, returning -1 when there is no context or nothing is
 * stored.
 */
package unnamed

import android.content.Context

class LastCheckedTimestampCoroutine(val cache: ConfigCache) {
    fun invokeSuspend(): Long {
        return cache.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
            ?.getLong("KEY_CONFIG_LAST_CHECKED_TIMESTAMP", -1L) ?: -1L
    }
}
