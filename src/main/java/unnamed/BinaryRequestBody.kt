package unnamed

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

abstract class BinaryRequestBody {

    companion object BinaryRequestBodyFactory {

        init {
            // Builds an empty body eagerly; the instance is not kept.
            ImmutableBytesRequestBody(null, ImmutableBytes.EMPTY)
        }

        /**
         * Returns a new request body that transmits this string. If [mediaType] has a charset, this
         * uses it; otherwise this uses UTF-8.
         */
        fun createFromString(s: String, mediaType: PatternParser?): ByteArrayRequestBody {
            var charset: Charset = Charsets.UTF_8
            var finalMediaType = mediaType
            // A null media type sends UTF-8 with no Content-Type.
            if (finalMediaType != null) {
                val resolved = PatternParser.getCharset(finalMediaType)
                // With no charset given, the body is encoded as UTF-8 and the type gains
                // charset=utf-8, e.g. text/plain becomes text/plain; charset=utf-8.
                if (resolved == null) {
                    charset = Charsets.UTF_8
                    finalMediaType = try {
                        PatternParser.parse("$finalMediaType; charset=utf-8")
                    } catch (e: IllegalArgumentException) {
                        // If the amended type fails to parse, the body is sent with no media type.
                        null
                    }
                } else {
                    charset = resolved
                }
            }
            val bytes = s.toByteArray(charset)
            checkOffsetAndCount(bytes.size.toLong(), 0L, bytes.size.toLong())
            // Length is the encoded byte count, not the string length: "é" is 1 char but 2 bytes
            // in UTF-8.
            return ByteArrayRequestBody(finalMediaType, bytes.size, bytes)
        }

        /** Returns a new request body that transmits the content of this. */
        fun createFromFile(mediaType: PatternParser?, file: File) = FileRequestBody(mediaType, file)
    }

    /** Returns the Content-Type header for this body. */
    abstract fun contentType(): PatternParser?

    /**
     * Returns the number of bytes that will be written to [sink] in a call to [writeTo], or -1 if
     * that count is unknown.
     */
    @Throws(IOException::class)
    open fun contentLength(): Long = -1L

    /** Writes the content of this request to [sink]. */
    @Throws(IOException::class)
    abstract fun writeTo(sink: ByteSink)

    /**
     * Returns true if this body expects at most one call to [writeTo] and can only be transmitted
     * once.
     */
    open fun isOneShot(): Boolean = false

}
