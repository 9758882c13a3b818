/*
 * Puts a strong cache in front of a weak one. A read checks the strong cache first and falls back
 * to the weak one. A write goes only to the strong cache, with the extras of the key and value
 * converted to immutable maps. The size reported is the strong cache's size, and trimming applies
 * to both caches.
 */
package unnamed

internal class TwoLevelMemoryCache(
    private val primaryCache: StrongMemoryCache,
    private val secondaryCache: WeakMemoryCache,
) : MemoryCache {

    override fun getSize() = primaryCache.size

    override fun trimMemory(level: Int) {
        primaryCache.trimMemory(level)
        secondaryCache.trimMemory(level)
    }

    override fun get(key: MemoryCache.CacheKey): MemoryCache.CacheValue? {
        return primaryCache[key] ?: secondaryCache[key]
    }

    override fun set(key: MemoryCache.CacheKey, value: MemoryCache.CacheValue) {
        val cacheKey = key.copy(extras = key.extras.toImmutableMap())
        primaryCache.set(cacheKey, value.bitmap, value.extras.toImmutableMap())
    }
}
