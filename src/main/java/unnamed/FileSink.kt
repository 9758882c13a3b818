/*
 * An OutputStream that forwards every write and flush straight to the wrapped FileOutputStream.
 */
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream

class FileSink(
    val stream: FileOutputStream
) : OutputStream() {
    override fun write(bs: ByteArray) = stream.write(bs)

    override fun write(b: Int) {
        stream.write(b)
    }

    override fun flush() = stream.flush()

    // Leaves the underlying stream open.
    override fun close() {}

    /**
     * Passes the slice bounds through, so only len bytes starting at off are written.
     */
    override fun write(bs: ByteArray, off: Int, len: Int) =
        stream.write(bs, off, len)
}
