/*
 * Builds an image cache key from a file's path. When includeModified is set, it appends the
 * last-modified time, so a changed file gets a new key.
 */
package unnamed

import java.io.File

class FileCacheKeyGenerator(
    private val includeModified: Boolean
) : CacheKeyGenerator {

    override fun computeKey(data: Any, options: ImageOptions): String {
        // This cast throws if the data is not a File.
        val file = data as File
        return if (includeModified) {
            "${(data as File).path}:${file.lastModified()}"
        } else {
            file.path
        }
    }

}
