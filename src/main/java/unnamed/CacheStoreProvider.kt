package unnamed

import okhttp3.Cache
import java.io.File

/**
 * Kind 0 gives the HTTP cache in the app's cache folder, or null while no context is set.
 */
class CacheStoreProvider(val kind: Int) : () -> Cache? {
    override fun invoke(): Cache? =
        AppDependencies.appContext?.let { Cache(File(it.cacheDir, "http_cache"), 10L * 1024 * 1024) }
}
