/*
 * Wire ProtoAdapter for Long values with a fixed encoded size. h returns 8 whatever the value. b
 * takes the long by casting its reader to os1 and calling c(), c reads it with f(), and d and e
 * write it to their two writer kinds.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import java.io.IOException

class LongProtoAdapter(
    encoding: m17,
    type: k5a,
    syntax: g9k,
    identity: Any?,
    i: Int
) : ProtoAdapter<Long>(encoding, type, syntax, identity, i) {
    @Throws(IOException::class)
    override fun b(reader: hug): Long = (reader as os1).c()

    @Throws(IOException::class)
    override fun c(reader: iug): Long = reader.f()

    @Throws(IOException::class)
    override fun d(writer: pug, value: Long) {
        writer.a.D(value)
    }

    @Throws(IOException::class)
    override fun e(writer: hoh, value: Long) {
        writer.f(value)
    }

    override fun h(value: Long): Int = 8
}
