/*
 * Keeps bitmaps in an LRU map whose size is counted in bytes, and passes every bitmap that leaves
 * the map, or is too big to enter it, on to weakCache. put measures the bitmap with BitmapUtils
 * and either stores it as an Entry or sends it straight to weakCache. entryRemoved forwards each
 * entry the map reports removed. trimMemory empties or halves the map depending on the
 * memory-pressure level.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.graphics.Bitmap

internal class BitmapMemoryCache(
    maxSize: Int,
    val weakCache: WeakBitmapCache
) : BitmapStore {

    val cache = BitmapLruCache(maxSize)

    override fun size() = cache.size()

    override fun trimMemory(level: Int) {
        when {
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> cache.evictAll()
            // RUNNING_LOW and RUNNING_CRITICAL, the levels below UI_HIDDEN, halve the byte total,
            // e.g. 8 MB held is trimmed to 4 MB. UI_HIDDEN, RUNNING_MODERATE and lower levels
            // change nothing.
            level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW until ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                cache.trimToSize(cache.size() / 2)
            }
        }
    }

    override fun get(key: ImageCache.CacheKey) =
        cache.get(key)?.let { ImageCache.CacheValue(it.bitmap, it.extras) }

    override fun put(key: ImageCache.CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val byteCount = BitmapUtils.byteCountOf(bitmap)
        // A bitmap larger than the whole byte budget can never fit. Removing the old entry first
        // keeps get from returning a stale bitmap for this key.
        if (byteCount <= cache.maxSize()) {
            cache.put(key, Entry(bitmap, extras, byteCount))
        } else {
            cache.remove(key)
            weakCache.set(key, bitmap, extras, byteCount)
        }
    }

    inner class BitmapLruCache(size: Int) : LruMap<ImageCache.CacheKey, Entry>(size) {

        override fun sizeOf(key: ImageCache.CacheKey, value: Entry) = value.byteCount

        override fun entryRemoved(
            evicted: Boolean,
            key: ImageCache.CacheKey,
            oldValue: Entry,
            newValue: Entry?
        ) {
            // The evicted flag is not checked, so replaced entries are forwarded as well as
            // evicted ones.
            weakCache.set(key, oldValue.bitmap, oldValue.extras, oldValue.byteCount)
        }
    }

    class Entry(
        val bitmap: Bitmap,
        val extras: Map<String, Any>,
        val byteCount: Int
    )
}
