/*
 * A request body over a fixed byte array: it reports the given length and media type, and writes
 * that many bytes through the sink's tagged write.
 */
package unnamed

import java.io.IOException

class ByteArrayRequestBody(
    private val contentType: BodyMediaType?,
    private val contentLength: Int,
    private val content: ByteArray
) : RequestBody2() {
    override fun contentLength(): Long = contentLength.toLong()

    override fun contentType(): BodyMediaType? = contentType

    @Throws(IOException::class)
    override fun write(sink: ByteSink) {
        sink.writeBytesWithTag(contentLength, content)
    }
}
