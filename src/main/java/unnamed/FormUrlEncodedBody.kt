/*
 * Request body that writes name=value pairs joined by &, as given with no further escaping, under
 * the form-urlencoded content type. contentLength and writeTo share writeOrCountBytes.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.ArrayList

class FormUrlEncodedBody(encodedNames: ArrayList<String>, encodedValues: ArrayList<String>) :
    BinaryRequestBody() {
    val multiValueMap: List<String> = SocketCloser.toImmutableList(encodedNames)
    val encoding: List<String> = SocketCloser.toImmutableList(encodedValues)

    @Throws(EOFException::class)
    override fun contentLength(): Long {
        return writeOrCountBytes(null, true)
    }

    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    @Throws(IOException::class)
    override fun writeTo(wo: ByteSink) {
        writeOrCountBytes(wo, false)
    }

    @Throws(EOFException::class)
    fun writeOrCountBytes(wo: ByteSink?, z: Boolean): Long {
        val eo: Buffer2
        if (z) {
            eo = Buffer2()
        } else {
            eo = wo!!.buffer
        }
        val b = this.multiValueMap
        val size = b.size
        // Values are indexed like names, so there must be at least as many values as names; names
        // [a, b] and values [1, 2] give a=1&b=2, length 7.
        for (i in 0..size - 1) {
            if (i > 0) {
                eo.writeByte('&'.toInt())
            }
            eo.writeUtf8(b.get(i))
            eo.writeByte('='.toInt())
            eo.writeUtf8(this.encoding.get(i))
        }
        if (z) {
            val b1 = eo.size
            eo.clear()
            return b1
        }
        return 0L
    }

    class FormBodyBuilder {
        val names: ArrayList<String> = ArrayList<String>()
        val values: ArrayList<String> = ArrayList<String>()

    }

    companion object {
        val CONTENT_TYPE: MediaType = MediaType.get("application/x-www-form-urlencoded")
    }
}
