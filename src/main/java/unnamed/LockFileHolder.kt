/*
 * Holds an exclusive lock on a file named after the given path with ".lck" appended. The channel
 * stays open so that the lock stays held.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

internal class LockFileHolder(path: String) {
    private var lockChannel: FileChannel? = null
    private val lockPath: String = path + ".lck"

    @Throws(IOException::class)
    fun acquireLock() {
        val lockPath = lockPath
        // A second call after a successful one returns at once because the channel is kept.
        if (lockChannel != null) {
            return
        }
        try {
            // Ensure parent directory exists
            val lockFile = File(lockPath)
            val parent = lockFile.parentFile

            parent?.mkdirs()
            lockChannel = FileOutputStream(lockFile).channel
            // lock() blocks until no other process holds the lock on this file.
            lockChannel?.lock()
        } catch (e: Throwable) {
            // On any failure the channel is closed and cleared, so a later call can try again. The
            // path and the cause are then handed to ExceptionThrower2.fail.
            if (lockChannel != null) {
                lockChannel?.close()
            }
            lockChannel = null
            ExceptionThrower2.fail(
                "Unable to lock file: '${lockPath}'.",
                e
            )
        }
    }
}
