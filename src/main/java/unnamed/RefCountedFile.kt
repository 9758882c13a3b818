package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A closeable file that can be read through several sources. Call [newSource] to create a
 * new source that reads this file starting from a specified position. Closing the source will not
 * close this file.
 *
 * Closing this file releases it after all file sources are closed.
 */
abstract class RefCountedFile : Closeable {
    /** Guarded by [lock]. */
    var openCount = 0

    /** Guarded by [lock]. */
    var closed = false

    val lock = ReentrantLock()

    /**
     * Closing only marks the file closed while sources are still open; the last source to close
     * then releases it.
     */
    override fun close() {
        val release = lock.withLock {
            // Returning here leaves close() entirely, so a second close never releases twice.
            if (closed) return // Already closed.
            closed = true
            openCount == 0
        }
        if (release) releaseResource()
    }

    /** Release the underlying file. */
    @Throws(IOException::class)
    abstract fun releaseResource()

    /** Returns the number of bytes currently in this file. */
    @Throws(IOException::class)
    abstract fun fetchSize(): Long

    /**
     * Reads up to `byteCount` bytes from the underlying file starting at `pos`, copying them
     * into `sink` starting at index `offset`. Returns -1 at the end of the file.
     */
    @Throws(IOException::class)
    abstract fun readAt(pos: Long, sink: ByteArray, offset: Int, byteCount: Int): Int

    @Throws(IOException::class)
    fun newSource(position: Long): FileSource {
        // Counted under the lock so a concurrent close sees this source and leaves the release to
        // it.
        lock.withLock {
            check(!closed) { "closed" }
            openCount++
        }
        return FileSource(this, position)
    }

    /** Returns the current byte count of this stream. */
    @Throws(IOException::class)
    fun size(): Long {
        // Only the closed check is locked; fetchSize runs after the lock is released.
        lock.withLock {
            check(!closed) { "closed" }
        }
        return fetchSize()
    }

    class FileSource(val rcf: RefCountedFile, position: Long) : Source {
        /** The next byte to read. */
        var pos = position

        /** True if the caller has closed this source. */
        var closed = false

        override fun read(sink: Buffer, byteCount: Long): Long {
            if (closed) {
                fail("closed")
                return 0
            }
            // A negative count is logged and reads nothing instead of throwing.
            if (byteCount < 0) {
                log("byteCount < 0: $byteCount")
                return 0
            }
            val start = pos
            val end = pos + byteCount
            var i = start
            while (i < end) {
                val tail = sink.writableSegment(1)
                // Copies no more than fits in the tail's 8192-byte array, e.g. limit 8000 with 500
                // requested copies 192.
                val maxToCopy = minOf(end - i, (8192 - tail.limit).toLong()).toInt()
                val bytesRead = rcf.readAt(i, tail.data, tail.limit, maxToCopy)
                if (bytesRead == -1) {
                    if (tail.pos == tail.limit) {
                        // We allocated a tail segment, but didn't end up needing it. Recycle!
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }
                    if (start == i) return -1L // No bytes were read before end-of-file.
                    break // We read some bytes before end-of-file.
                }
                tail.limit += bytesRead
                i += bytesRead.toLong()
                sink.size += bytesRead
            }
            val result = i - start
            if (result != -1L) {
                pos += result
            }
            return result
        }

        /**
         * A repeat close is ignored, so each source lowers the count once.
         */
        override fun close() {
            if (closed) return
            closed = true

            rcf.lock.withLock {
                rcf.openCount--
                if (rcf.openCount != 0 || !rcf.closed) return
            }

            // Called outside the lock, so releaseResource never runs while lock is held.
            rcf.releaseResource()
        }

        override fun timeout(): Timeout = Timeout.NONE
    }
}
