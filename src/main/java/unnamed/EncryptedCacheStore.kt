/*
 * Stores string values as UTF-8 files in the app cache directory, one file per key named with a
 * fixed prefix plus the key. Reads, writes and deletes all run under a single mutex, so within one
 * instance they never interleave. A write first goes to a temporary file with a random
 * eight-character suffix, and that file is then renamed onto the key's final name.
 */
package unnamed

import android.content.Context
import java.io.File
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EncryptedCacheStore(private val context: Context) : CacheStore {
    private val mutex = Mutex()
    private val filePrefix = "rce_"

    override suspend fun writeEncrypted(key: String, value: String) {
        mutex.withLock {
            // The range 'A'..'z' also contains the ASCII symbols between 'Z' and 'a'; since the
            // list has no repeats, the eight suffix characters are always distinct.
            val chars = ('A'..'z').toList()
            val suffix = chars.shuffled().subList(0, 8).joinToString("")
            val tempFile = File(context.cacheDir, filePrefix + key + suffix)
            val encodedData = value.encode()

            // A temp file that cannot be deleted is not rewritten, but is still renamed below
            run write@{
                if (tempFile.exists()) {
                    val deleted = tempFile.delete()

                    if (!deleted) {
                        AppLogger.warn("Unable to delete existing encrypted file")
                        return@write
                    }
                }

                tempFile.outputStream().use { some -> some.write(encodedData) }
            }

            val someFile = File(context.cacheDir, filePrefix + key)
            tempFile.renameTo(someFile)
        }
    }

    private fun String.encode(): ByteArray {
        return this.toByteArray(StandardCharsets.UTF_8)
    }

    private fun ByteArray.decode(): String {
        return String(this, StandardCharsets.UTF_8)
    }

    /**
     * Returns null when no file exists for the key; otherwise the whole file is read and decoded
     * as UTF-8.
     */
    override suspend fun readEncrypted(key: String): String? = mutex.withLock {
        val secureFile = File(context.cacheDir, filePrefix + key)
        if (secureFile.exists()) {
            secureFile.readBytes().decode()
        } else {
            null
        }
    }

    /**
     * Yields true only if the file existed and was deleted; a missing file or any exception yields
     * false.
     */
    suspend fun deleteEncrypted(key: String): Boolean = mutex.withLock {
        try {
            val secureFile = File(context.cacheDir, filePrefix + key)

            if (secureFile.exists()) {
                secureFile.delete()
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
