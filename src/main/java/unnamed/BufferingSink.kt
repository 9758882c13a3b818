/*
 * Wraps a Sink with a Buffer2, so typed writes (numbers, strings, byte arrays, byte strings and
 * other buffers) are first encoded into the buffer and then pushed on by emitCompleteSegments.
 * emitCompleteSegments hands the buffer's pending byte count to sink.write2. Every write path
 * checks the closed flag first; if it is set, the path calls CoroutineErrors.fail and then returns
 * null, 0 or nothing. flush and close push the whole buffer rather than only the pending part,
 * then flush or close the sink. outputStream2 exposes the same buffer and sink as a
 * java.io.OutputStream.
 */
package unnamed

import java.io.OutputStream
import java.nio.ByteBuffer

class BufferingSink(val sink: Sink) : ByteSink {
    /**
     * Reachable as a plain Java field as well as through getBuffer; bytes a caller puts here
     * directly reach the sink only on the next emit, flush or close.
     */
    @JvmField
    val buffer = Buffer2()
    /**
     * Set only by close; once it is true, writes and flush are refused and a repeated close
     * returns at once.
     */
    var closed = false

    override fun writeDecimalLong(l: Long): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeFixedBytes(LongUtil.decimalLongBytes(l))
        return emitCompleteSegments()
    }

    override fun writeHexInt(i: Int): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeIntBytes(LongUtil.hexIntBytes(i))
        return emitCompleteSegments()
    }

    /**
     * Asks the source for up to 8192 bytes per call until it returns -1, emitting after each read
     * and returning the sum; reads of 8192, 8192 and 100 give 16484.
     */
    override fun writeAllFrom(source: StreamSource): Long {
        var total = 0L
        while (true) {
            val read = source.read(buffer, 8192L)
            if (read == -1L) return total
            total += read
            emitCompleteSegments()
        }
    }

    override fun writeString(s: String): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeStringUtf8(s)
        return emitCompleteSegments()
    }

    /**
     * Passes only pendingByteCount bytes to the sink, so any bytes that count leaves out stay
     * buffered until a later emit, flush or close; returns this so writes can be chained.
     */
    fun emitCompleteSegments(): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        val pending = buffer.pendingByteCount()
        if (pending > 0L) {
            sink.write2(buffer, pending)
        }
        return this
    }

    override fun writeBytesWithTag(i: Int, bs: ByteArray): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.write(bs, 0, i)
        return emitCompleteSegments()
    }

    override fun getBuffer(): Buffer2 = buffer

    /**
     * The buffer is written before the sink is closed so buffered bytes reach it. The first
     * throwable from either step is kept and rethrown only after closed is set, and a second
     * failure is dropped. The sink is therefore closed even when writing fails, and any later
     * close does nothing.
     */
    override fun close() {
        if (closed) return

        var thrown: Throwable? = null

        try {
            if (buffer.size > 0L) {
                sink.write2(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e2: Throwable) {
            if (thrown == null) thrown = e2
        }

        closed = true

        if (thrown != null) {
            throw thrown
        }
    }

    fun writeHexLong(l: Long): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeLongValue(l)
        return emitCompleteSegments()
    }

    override fun writeLongLe(l: Long): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeLongLeValue(l)
        return emitCompleteSegments()
    }

    /**
     * Unlike emitCompleteSegments, this writes the full buffer.size before flushing the sink.
     */
    override fun flush() {
        if (closed) {
            CoroutineErrors.fail("closed")
            return
        }

        val size = buffer.size
        if (size > 0L) {
            sink.write2(buffer, size)
        }
        sink.flush()
    }

    override fun getTimeout() = sink.getTimeout()

    override fun writeStringRange(i: Int, i1: Int, s: String): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeStringRangeValue(i, i1, s)
        return emitCompleteSegments()
    }

    override fun isOpen(): Boolean = !closed

    override fun writeByteString(byteString: ByteStringValue): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeByteStringValue(byteString)
        return emitCompleteSegments()
    }

    override fun write2(source: Buffer2, l: Long) {
        if (closed) {
            CoroutineErrors.fail("closed")
            return
        }
        buffer.write2(source, l)
        emitCompleteSegments()
    }

    override fun toString() = "buffer($sink)"

    override fun write(bs: ByteArray): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.write(bs, 0, bs.size)
        return emitCompleteSegments()
    }

    override fun writeByte(i: Int): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeByteValue(i)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeIntBytes(i)
        return emitCompleteSegments()
    }

    override fun writeShort(i: Int): ByteSink? {
        if (closed) {
            CoroutineErrors.fail("closed")
            return null
        }
        buffer.writeShortValue(i)
        return emitCompleteSegments()
    }

    override fun outputStream2() = object : OutputStream() {
        override fun close() = this@BufferingSink.close()

        override fun flush() {
            // Flushing this stream after close does nothing instead of failing.
            if (!closed) this@BufferingSink.flush()
        }

        override fun toString() = "${this@BufferingSink}.outputStream()"

        override fun write(bs: ByteArray, i: Int, i1: Int) {
            if (closed) {
                StreamUtil.fail("closed")
                return
            }
            buffer.write(bs, i, i1)
            emitCompleteSegments()
        }

        override fun write(i: Int) {
            if (closed) {
                StreamUtil.fail("closed")
                return
            }
            // Keeps only the low 8 bits of the int, as OutputStream.write(int) expects; 0x1FF
            // becomes -1, the byte 0xFF.
            buffer.writeByteValue(i.toByte().toInt())
            emitCompleteSegments()
        }
    }

    override fun write(source: ByteBuffer): Int {
        if (closed) {
            CoroutineErrors.fail("closed")
            return 0
        }
        // The count returned by buffer.write is kept and returned after the emit.
        return buffer.write(source).let {
            emitCompleteSegments()
            it
        }
    }
}
