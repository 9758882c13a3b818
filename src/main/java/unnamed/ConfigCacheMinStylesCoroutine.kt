/*
 * Reads the stored minimum style count, defaulting to 3 when there is no context or saved value.
 */
package unnamed

class ConfigCacheMinStylesCoroutine(val cache: ConfigCache) {
    fun invokeSuspend() = cache.context?.getSharedPreferences(
        "SHARED_PREF_KEY_CONFIG",
        0
    )?.getInt("KEY_CONFIG_MIN_STYLES", 3) ?: 3
}
