package unnamed

import android.os.StatFs
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A disk cache that opens editors and snapshots of its entries by key.
 */
interface ImageLoaderConfig {

    /** The file system used to read and write the cache files. */
    val fileSystem: CacheFileSystem

    @Throws(IOException::class)
    fun openSnapshot(key: String): ImageLoader.CacheSnapshot?

    @Throws(IOException::class)
    fun openEditor(key: String): ImageLoader.Editor?

    class Builder {
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        val maxSizeFraction = 0.02 // 2%
        val minSize: Long = 10 * 1024 * 1024 // 10MB
        val maxSize: Long = 250L * 1024 * 1024 // 250MB
        val fileSystem: SystemFileSystem = CacheFileSystem.SYSTEM
        var directory: DiskCacheConfig? = null

        /**
         * Builds the cache; its size is [maxSizeFraction] of the directory's volume,
         * kept between [minSize] and [maxSize].
         */
        fun build(): ImageLoader {
            // Throws IllegalStateException before any file is touched when no directory was set.
            checkNotNull(directory) { "directory == null" }

            val maxSize = if (maxSizeFraction > 0) {
                try {
                    // mkdir creates only the last path segment; StatFs needs the path to exist.
                    val directory = directory!!.toFile().apply { mkdir() }
                    val stats = StatFs(directory.absolutePath)
                    // Example: a 32 GiB volume gives 0.02 × 32 GiB ≈ 655 MiB, clamped to 250 MiB;
                    // a 256 MiB volume gives about 5 MiB, raised to 10 MiB.
                    val size = (maxSizeFraction * stats.blockCountLong * stats.blockSizeLong)
                        .toLong()
                        .coerceIn(minSize, this.maxSize)

                    size
                } catch (e: Exception) {
                    // Any failure to create or measure the directory falls back to the 10 MiB
                    // floor.
                    minSize
                }
            } else {
                // A non-positive fraction yields a zero size limit.
                0L
            }

            // The directory was checked at the start of build, so the second non-null assertion
            // cannot fail.
            return ImageLoader(
                maxSize = maxSize,
                ioDispatcher = ioDispatcher,
                fileSystem = fileSystem,
                directory = directory!!
            )
        }
    }

    /** A read-only snapshot of a cache entry. */
    interface Snapshot : Closeable {

        fun getMetadata(): DiskCacheConfig

        fun getData(): DiskCacheConfig

        /** Opens an editor for this entry. */
        @Throws(IOException::class)
        fun openEditor(): ImageLoader.Editor?
    }
}
