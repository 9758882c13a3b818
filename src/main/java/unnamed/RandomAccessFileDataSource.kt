/*
 * Reads byte ranges at given positions from a RandomAccessFile. Every operation is synchronized,
 * so one call's seek and reads cannot interleave with another thread's.
 */
package unnamed

import java.io.IOException
import java.io.RandomAccessFile

class RandomAccessFileDataSource(
    private val file: RandomAccessFile
) : RefCountedFile() {

    @Synchronized
    @Throws(IOException::class)
    override fun releaseResource() = file.close()

    @Synchronized
    @Throws(IOException::class)
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
        file.seek(position)

        var total = 0
        // Loops because one read may return fewer bytes than asked. At end of file it stops early
        // and returns the partial count, or -1 if no byte was read.
        while (total < length) {
            val count = file.read(buffer, offset + total, length - total)
            if (count == -1) {
                return if (total == 0) -1 else total
            }
            total += count
        }

        return total
    }

    @Synchronized
    @Throws(IOException::class)
    override fun fetchSize() = file.length()
}
