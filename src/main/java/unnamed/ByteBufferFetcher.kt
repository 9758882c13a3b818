/*
 * Serves a ByteBuffer as image source data. fetch copies the bytes into a Buffer2, resets the
 * ByteBuffer, and wraps the copy as a result with MEMORY origin; Factory builds one fetcher per
 * buffer.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer

class ByteBufferFetcher(
    val buffer: ByteBuffer,
    val options: ImageOptions
) : DataFetcher {

    override suspend fun fetch(): FetchResult {
        // Copy the buffer's contents, then rewind it for later readers
        val source = try {
            val sink = Buffer2()
            // The finally block resets the position to 0 even if this write throws, so a buffer
            // handed in part-way through also ends at its start.
            sink.write(buffer)
            sink
        } finally {
            (buffer as Buffer).position(0)
        }

        val context = options.context
        val contextProvider = ContextProvider(context, 0)
        val bufferSource = BufferSource(source, contextProvider, null)
        return SourceFetchResult(bufferSource, null, DataOrigin.MEMORY)
    }

    class Factory : DataFetcher.Creator<ByteBuffer> {
        override fun create(
            data: ByteBuffer,
            options: ImageOptions
        ): DataFetcher {
            return ByteBufferFetcher(data, options)
        }
    }
}
