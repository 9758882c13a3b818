/*
 * Sink that discards data: write skips the given byte count in the source buffer, timeout returns
 * Timeout.NONE, and flush and close do nothing.
 */
package unnamed

import java.io.EOFException

class NullSink : Sink {

    @Throws(EOFException::class)
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {}
}
