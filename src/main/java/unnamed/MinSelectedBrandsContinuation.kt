/*
 * Reads the minimum brand count from the config shared preferences. It returns 1 when there is no
 * context or the key is unset.
 */
package unnamed

import android.content.Context

class MinSelectedBrandsContinuation(private val configCache: ConfigCache) {

    fun run(): Int {
        return configCache.context
            ?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
            ?.getInt("KEY_CONFIG_MIN_BRANDS", 1)
            ?: 1
    }
}
