/*
 * Closeable source that reads bytes into a Buffer and exposes a Timeout.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

interface StreamSource : Closeable {

    @Throws(IOException::class)
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout
}
