package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of [Processor] that reads data from a file cache.
 *
 * This class is responsible for loading data from a file, using a specified serializer.
 * It ensures that the processor is not used after being closed.
 *
 * @param T The type of data to process.
 * @property file The file from which to read data.
 * @property serializer The serializer used to read data from the file.
 */
open class FileCache<T>(
    val file: File,
    val serializer: StateSerializer<T>
) : Processor<T> {

    /**
     * The flag is atomic so that a close on one thread is seen by a read on another.
     */
    val closed = AtomicBoolean(false)

    /**
     * After close, this reports through CoroutineErrors.fail and returns null without touching the
     * file.
     */
    private suspend fun readFrom(): T? {
        if (closed.get()) {
            CoroutineErrors.fail(
                "This scope has already been closed."
            )
            return null
        }

        // Only a missing file is handled here. Other read errors propagate to the caller.
        return try {
            file.inputStream().use { serializer.readFrom(it) }
        } catch (ioe: FileNotFoundException) {
            // Read once more if the file exists by now, otherwise fall back to the default value.
            if (file.exists()) {
                file.inputStream().use { serializer.readFrom(it) }
            } else {
                serializer.defaultValue()
            }
        }
    }

    final override suspend fun handle(): T? {
        return readFrom()
    }

    /**
     * Only sets the flag. Each read opens and closes its own stream.
     */
    final override fun close() {
        closed.set(true)
    }
}
