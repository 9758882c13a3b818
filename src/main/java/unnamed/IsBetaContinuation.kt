/*
 * Reads the beta flag from the config shared preferences, returning false when context is null or
 * the key is missing.
 */
package unnamed

import android.content.Context

suspend fun ConfigCache.isBeta(): Boolean {
    return context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)?.getBoolean(
        "KEY_CONFIG_IS_BETA",
        false
    ) ?: false
}
