/*
 * Builds a FontLoader from a new CacheStore and an eviction policy sized by CacheSizeProvider on
 * API 31 and later, or 0 on older versions.
 */
package unnamed

import android.content.Context
import android.os.Build

object CacheComponentFactory {
    fun createCacheComponent(context: Context): FontLoader {
        val cacheStore = CacheStore()
        context.applicationContext
        val cacheSize = if (Build.VERSION.SDK_INT >= 31) CacheSizeProvider.getCacheSize(context) else 0
        val cacheEvictionPolicy = CacheEvictionPolicy(cacheSize)
        return FontLoader(cacheStore, cacheEvictionPolicy)
    }
}
