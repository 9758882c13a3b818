/*
 * Closeable and flushable interface that adds h and s1(source, byteCount); close, flush and s1
 * declare IOException.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface fij : Closeable, Flushable {

    @Throws(IOException::class)
    override fun close()

    @Throws(IOException::class)
    override fun flush()

    fun h(): yxk

    @Throws(IOException::class)
    fun s1(source: eo1, byteCount: Long)
}
