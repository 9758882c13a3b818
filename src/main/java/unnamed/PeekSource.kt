/*
 * Serves reads from upstream's buffer at its own offset pos, which only it advances; it stays
 * usable only while the buffer's head segment matches the one recorded, and close just sets a flag
 * later reads check.
 */
package unnamed

import java.io.IOException

internal class PeekSource(private val upstream: yo1) : uqj {
    private var closed = false
    private val buffer = upstream.c()
    private var segment = buffer.a
    private var segmentPos = segment?.b ?: -1
    private var pos = 0L

    @Throws(IOException::class)
    override fun U0(sink: eo1, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // The head segment seen at creation must still be in place, else upstream was read meanwhile
        if (this.segment != null && (this.segment !== buffer.a || this.segmentPos != buffer.a!!.b)) {
            throw IllegalStateException("Peek source is invalid because upstream source was used")
        }
        if (byteCount == 0L) return 0L
        if (!upstream.b0(pos + 1)) return -1L
        // A peek made over a buffer with no head segment records one lazily on its first read.
        if (this.segment == null && buffer.a != null) {
            this.segment = buffer.a
            this.segmentPos = buffer.a!!.b
        }
        // Copies at most what lies past pos: asking for 8192 with buffer.b 100 and pos 40 copies
        // 60.
        val toCopy = minOf(byteCount, buffer.b - pos)
        buffer.m(sink, pos, toCopy)
        pos += toCopy
        return toCopy
    }

    override fun h() = upstream.h()

    override fun close() {
        closed = true
    }
}
