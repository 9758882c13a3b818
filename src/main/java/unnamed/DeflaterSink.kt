/*
 * Compresses the bytes written to it with a java.util.zip Deflater and sends the compressed output
 * through a buffered sink wrapped around the given buffer. write passes each source segment to the
 * deflater as input and drains the output right away. flush forces a sync flush, so everything
 * written so far can be decoded downstream. close finishes the stream, ends the deflater and
 * closes the downstream sink, and it does this only once because of the finished flag.
 */
package unnamed

import java.io.IOException
import java.util.zip.Deflater

public class DeflaterSink(sink: Buffer, deflater: Deflater) : Sink {

    private val deflater: Deflater

    private val bufferedSink: RealBufferedSink

    private var finished: Boolean = false

    /**
     * Deflates straight into the tail segment of the output buffer, raising its limit and the
     * buffer size, and sends full segments downstream after each chunk. The method returns only
     * when a call produces no output and the deflater asks for more input. If the segment it took
     * is still empty at that point, the segment is unlinked and recycled so no empty segment stays
     * in the buffer.
     */
    private fun deflate(syncFlush: Boolean) {
        val buffer: Buffer = bufferedSink.buffer
        while (true) {
            val writableSegment: Segment = buffer.writableSegment(1)
            val deflated = try {
                if (syncFlush) {
                    // Flush mode 2 is Deflater.SYNC_FLUSH, which forces all pending input out as
                    // output now. The length argument is the space between the segment's limit and
                    // 8192 bytes.
                    deflater.deflate(writableSegment.data, writableSegment.limit, 8192 - writableSegment.limit, 2)
                } else {
                    deflater.deflate(writableSegment.data, writableSegment.limit, 8192 - writableSegment.limit)
                }
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            }

            if (deflated > 0) {
                writableSegment.limit += deflated
                buffer.size += deflated.toLong()
                bufferedSink.emitCompleteSegments()
                continue
            }

            // When there is no output but input is still pending, the loop runs again and asks for
            // another writable segment.
            if (deflater.needsInput()) {
                if (writableSegment.pos == writableSegment.limit) {
                    buffer.head = writableSegment.pop()
                    SegmentPool.recycle(writableSegment)
                }
                return
            }
        }
    }

    /**
     * Finishing, ending the deflater and closing the sink are each tried even if an earlier step
     * failed. Only the first failure is kept, and it is rethrown after finished is set, so a
     * second close returns at once.
     */
    override fun close() {
        if (finished) {
            return
        }

        var throwable: Throwable? = null
        try {
            // finish() has to come before the drain, so that the last compressed bytes and the
            // stream trailer are written before the deflater is ended.
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            throwable = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (throwable == null) {
                throwable = e
            }
        }
        try {
            bufferedSink.close()
        } catch (e: Throwable) {
            if (throwable == null) {
                throwable = e
            }
        }
        finished = true
        if (throwable != null) {
            throw throwable
        }
    }

    /**
     * The deflater is sync-flushed before the sink is flushed, so bytes still held inside the
     * deflater reach the sink too, not only the ones already emitted.
     */
    override fun flush() {
        deflate(true)
        bufferedSink.flush()
    }

    override fun timeout(): Timeout {
        return bufferedSink.sink.timeout()
    }

    /**
     * byteCount is first checked against the source size. The source is then used one head segment
     * at a time: each slice becomes deflater input and is drained by deflate before the segment is
     * advanced and, once fully read, recycled.
     */
    override fun write(source: Buffer, byteCount: Long) {
        var remaining = byteCount
        LongUtil.checkOffsetAndCount(source.size, 0, remaining)
        while (remaining > 0) {
            val head: Segment = source.head!!
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)
            deflate(false)
            source.size = source.size - toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate
        }
        deflater.setInput(Util.EMPTY_BYTE_ARRAY, 0, 0)
    }

    override fun toString(): String {
        return "DeflaterSink($bufferedSink)"
    }

    /**
     * The target buffer is wrapped in a RealBufferedSink, and deflate writes into that sink's own
     * buffer.
     */
    init {
        bufferedSink = RealBufferedSink(sink)
        this.deflater = deflater
    }
}
