/*
 * Wraps another ProtoAdapter so that a value travels as a length-delimited message holding it in
 * field 1, and the field is left out when the value is null or equals the wrapped adapter's
 * identity. Both encode overloads and encodedSize skip exactly those values, so sizes and bytes
 * agree; both decode overloads start from identity, so an empty message reads back as identity.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import java.io.IOException

class DefaultOmittingAdapter(val wrappedAdapter: ProtoAdapter<Any?>, kotlinType: ReflectedType, identity: Any?) : ProtoAdapter<Any?>(ProtoTypeInfo.LENGTH_DELIMITED, kotlinType, ProtoKotlinType.PROTO_3, identity, 32) {
    @Throws(IOException::class)
    override fun encode(writer: MessageWriter, value: Any?) {
        if (value == null || value == wrappedAdapter.identity) return
        wrappedAdapter.encodeWithTag(writer, 1, value)
    }

    @Throws(IOException::class)
    override fun decode(reader: MessageReader): Any? {
        var value: Any? = wrappedAdapter.identity
        val token: Long = reader.beginMessage()
        // Reads tags until nextTag returns -1; any field other than 1 is kept as an unknown field,
        // and if field 1 appears twice, the last one read wins.
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            if (tag != 1) {
                reader.addUnknownField(tag)
            } else {
                value = wrappedAdapter.decode(reader)
            }
        }
        reader.endMessage(token)
        return value
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtocolReader): Any? {
        var value: Any? = wrappedAdapter.identity
        // This overload needs the reader to be a ByteArrayProtocolReader, since any other type
        // throws ClassCastException here.
        val concrete = reader as ByteArrayProtocolReader
        val token: Int = concrete.beginMessage()
        while (true) {
            val tag: Int = concrete.nextTag()
            if (tag == -1) break
            if (tag != 1) {
                concrete.addUnknownField(tag)
            } else {
                value = wrappedAdapter.decode(reader)
            }
        }
        concrete.endMessage(token)
        return value
    }

    /**
     * Returns 0 for the same values encode skips, so a parent's length prefix matches the bytes
     * actually written.
     */
    override fun encodedSize(value: Any?): Int {
        return if (value == null || value == wrappedAdapter.identity) 0 else wrappedAdapter.encodedSizeWithTag(1, value)
    }

    @Throws(IOException::class)
    override fun encode(sink: ProtoSink, value: Any?) {
        if (value == null || value == wrappedAdapter.identity) return
        wrappedAdapter.encodeWithTag(sink, 1, value)
    }
}
