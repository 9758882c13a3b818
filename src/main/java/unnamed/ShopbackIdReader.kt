package unnamed

import android.content.Context
import android.content.SharedPreferences

class ShopbackIdReader(private val cache: ConfigCache) {
    /**
     * Returns null when the cache has no context or no id is stored.
     */
    fun read(): String? {
        val prefs: SharedPreferences? = cache.context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)
        return prefs?.getString("KEY_CONFIG_SHOPBACK_ID", null as String?)
    }
}
