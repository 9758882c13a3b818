/*
 * Image cache callback that ignores every load and error event and always answers onLoadStart with
 * null.
 */
package unnamed

import android.graphics.Bitmap

class NoOpImageCallback : ImageCacheCallback {
    override fun onBitmapLoaded(
        context: ImageMemoryCache.CacheKey,
        bitmap: Bitmap,
        listener: Map<String, Any>,
        size: Int
    ) {
    }

    override fun onError(action: Int) {
    }

    override fun onLoadStart(key: ImageMemoryCache.CacheKey): ImageMemoryCache.CacheValue? {
        return null
    }
}
