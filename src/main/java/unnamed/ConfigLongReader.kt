package unnamed

class ConfigLongReader(private val configCache: ConfigCache, private val key: String) {
    fun read(): Long? {
        val context = configCache.context
        if (context != null) {
            // A missing key reads as 0L. The result is null only when the cache has no context.
            val value = context.getSharedPreferences("SHARED_PREF_KEY_CONFIG", 0)?.getLong(key, 0L)
            return value
        } else {
            return null
        }
    }
}
