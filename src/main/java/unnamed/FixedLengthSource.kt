package unnamed

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * A source that emits at most `expectedLength` bytes of its delegate.
 *
 * An [IOException] is thrown from [read] if the delegate ends before `expectedLength`
 * bytes or delivers more than that.
 *
 * @param enforceLength
 * true to limit each read to the bytes remaining up to `expectedLength`
 * and to report the end of the stream once it is reached.
 */
internal class FixedLengthSource(
    delegate: Source,
    private val expectedLength: Long,
    private val enforceLength: Boolean
) : ForwardingSource(delegate) {
    /**
     * Counts the bytes the delegate delivered, including any beyond expectedLength.
     */
    private var bytesRead: Long = 0

    @Throws(IOException::class)
    override fun read(
        sink: Buffer, byteCount: Long
    ): Long {
        var byteCount = byteCount
        // Already past the limit: zero-byte reads make the check below throw again.
        if (bytesRead > expectedLength) {
            byteCount = 0 // Already exhausted.
        } else if (enforceLength) {
            val remaining = expectedLength - bytesRead
            if (remaining == 0L) {
                return -1 // Already exhausted.
            }

            // For example, expectedLength 100, bytesRead 90 and a request of 8192 read at most 10
            // bytes.
            byteCount = minOf(byteCount, remaining)
        }

        val read = delegate.read(sink, byteCount)
        if (read != -1L) {
            bytesRead += read
        }

        // Throws when the stream ends early or overshoots. Without enforceLength, a single read
        // can overshoot.
        if (bytesRead < expectedLength && read == -1L || bytesRead > expectedLength) {
            if (read > 0 && bytesRead > expectedLength) {
                // More data than expected was read; keep only the bytes up to the expected length.
                val discard = sink.size - (bytesRead - expectedLength)
                // For example, with 50 bytes in the sink and 10 over the limit, the first 40 are
                // copied back and the rest are cleared.
                val buffer = Buffer()
                buffer.writeAll(sink)
                sink.write(buffer, discard)
                buffer.clear()
            }
            // Thrown even after trimming, so callers still see the length mismatch.
            throw IOException("expected $expectedLength bytes but got $bytesRead")
        }

        return read
    }
}
