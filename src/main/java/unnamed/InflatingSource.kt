/*
 * Holds a nullable stream, a nullable inflater and an input buffer; closing closes the stream if
 * present and clears both references.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.zip.Inflater

class InflatingSource(val nowrap: Boolean) : Closeable {
    var source: InflaterStream? = null
    var inflater: Inflater? = null

    val inputBuffer = Buffer2()

    @Throws(IOException::class)
    override fun close() {
        source?.close()
        source = null
        inflater = null
    }
}
