/*
 * Declares how a T is written to a FileSink and read back from a FileInputStream, alongside a
 * defaultValue.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.FileInputStream
import java.io.IOException

public interface StateSerializer<T> {
    public val defaultValue: T

    @Throws(IOException::class)
    public fun writeTo(t: T, output: FileSink)

    @Throws(CorruptionException::class)
    public fun readFrom(input: FileInputStream): T
}
