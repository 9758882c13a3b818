/*
 * Defines a chainable byte-writing contract that is also a writable NIO channel, exposing a
 * Buffer2 and an OutputStream view; each write method, writeAllFrom and flush are declared with
 * @Throws(IOException), so Java callers must handle that exception.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream
import java.nio.channels.WritableByteChannel

interface ByteSink : Sink, WritableByteChannel {
    @Throws(IOException::class)
    fun writeDecimalLong(value: Long): ByteSink

    @Throws(IOException::class)
    fun writeHexInt(value: Int): ByteSink

    /**
     * Unlike the other writers, this returns a Long count rather than a ByteSink, so it ends a
     * call chain.
     */
    @Throws(IOException::class)
    fun writeAllFrom(source: StreamSource): Long

    @Throws(IOException::class)
    fun writeString(value: String): ByteSink

    @Throws(IOException::class)
    fun write(data: ByteArray): ByteSink

    @Throws(IOException::class)
    fun writeLongLe(value: Long): ByteSink

    @Throws(IOException::class)
    override fun flush()

    val buffer: Buffer2

    @Throws(IOException::class)
    fun writeStringRange(start: Int, end: Int, value: String): ByteSink

    @Throws(IOException::class)
    fun writeByteString(byteString: ByteStringValue): ByteSink

    @Throws(IOException::class)
    fun writeByte(value: Int): ByteSink

    @Throws(IOException::class)
    fun writeInt(value: Int): ByteSink

    @Throws(IOException::class)
    fun writeShort(value: Int): ByteSink

    fun outputStream(): OutputStream

    @Throws(IOException::class)
    fun writeBytesWithTag(tag: Int, data: ByteArray): ByteSink
}
