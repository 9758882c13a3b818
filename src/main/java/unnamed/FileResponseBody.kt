/*
 * Serves a file from a file system as a response body whose metadata and data can be read until it
 * is closed. The first call to source() opens the path, buffers it and caches it, and later calls
 * return that same source. close() marks the body closed and quietly closes the cached source and
 * the optional resource. Every state-touching method is synchronized on the instance.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

public class FileResponseBody(
    private val metadata: DiskCacheConfig,
    private val fileSystem: FileSystem,
    private val path: String,
    private val resource: Closeable?
) : SerializerRegistry() {
    private var closed: Boolean = false
    private var cachedSource: DataSource3? = null

    @Synchronized
    public override fun metadata(): DiskCacheConfig {
        // After close this throws IllegalStateException instead of returning metadata.
        check(!closed) { "closed" }
        return metadata
    }

    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.closeQuietly()
        resource?.closeQuietly()
    }

    override fun contentType(): BaseSerializer? = null

    @Synchronized
    @Throws(IOException::class)
    override fun source(): BufferedSource {
        check(!closed) { "closed" }
        val cachedSource = cachedSource
        if (cachedSource != null) return cachedSource
        return fileSystem.source(path).buffer().also {
            this.cachedSource = it
        }
    }
}
