/*
 * Declares a byte source that is read through a buffer and is also a StreamSource and a
 * ReadableByteChannel, so one object can serve typed reads, string decoding, byte searches and an
 * InputStream view. Each method that may pull more input declares IOException; buffer() does not,
 * and returns the buffer behind the reads.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

/**
 * Readable source of bytes that is backed by a buffer.
 */
interface BufferedSource : StreamSource, ReadableByteChannel {

    @Throws(IOException::class)
    fun completeSegmentByteCount(): Long

    fun buffer(): Buffer2

    /**
     * Unlike request, which reports availability as a Boolean, require returns nothing, so a
     * shortfall can surface only as an exception.
     */
    @Throws(IOException::class)
    fun require(byteCount: Long)

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readFully(sink: ByteArray)

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun readLong(): Long

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun copyTo(out: Buffer2, byteCount: Long)

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun select(options: Options): Int

    @Throws(IOException::class)
    fun peek(byteCount: Long): ByteStringValue

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun readUtf8(byteCount: Long): String

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun readByteString(): ByteStringValue

    @Throws(IOException::class)
    fun indexOfAnyBytes(targets: ByteStringValue): Long

    @Throws(IOException::class)
    fun selectBytes(options: ByteSink): Long

    @Throws(IOException::class)
    fun exhausted(): Boolean

    @Throws(IOException::class)
    fun indexOf(bytes: ByteStringValue): Long

    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteStringValue): Boolean

    fun inputStream(): InputStream

    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun readUtf8Line(): String
}
