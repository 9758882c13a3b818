/*
 * Wraps another InputStream and forwards reads, skip and close to it. Each read overload sets
 * `remaining` to 0 once the wrapped stream returns -1, and available() reports `remaining`, so it
 * drops to 0 only after end of stream has been seen by a read.
 */
package unnamed

import java.io.InputStream

// Reports a large available count until the wrapped stream signals end of stream
class EofTrackingInputStream(wrapped: InputStream) : InputStream() {
    val wrapped: InputStream
    var remaining: Int
    init {
        this.wrapped = wrapped
        remaining = 1073741824
    }
    override fun available(): Int { return remaining }
    override fun close() { wrapped.close() }
    override fun read(): Int { val i: Int = wrapped.read()
        if (i == -1) { remaining = 0 }
        return i }
    /**
     * Skipping never changes `remaining`, even when it reaches the end of the wrapped stream.
     */
    override fun skip(n: Long): Long { return wrapped.skip(n) }
    override fun read(b: ByteArray): Int { val i = wrapped.read(b)
        if (i == -1) { remaining = 0 }
        return i }
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val i: Int = wrapped.read(b, off, len)
        if (i == -1) { remaining = 0 }
        return i }
}
