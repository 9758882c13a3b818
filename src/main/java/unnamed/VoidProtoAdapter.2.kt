/*
 * Wire adapter for a Void field whose only encoding is the varint 0. Decoding reads a varint and
 * returns null, calling StreamUtil.fail for any other value. Encoding writes 0, either with or
 * without a field key, and the sizes are computed for that single zero byte.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import java.io.IOException
import kotlin.reflect.KClass

class VoidProtoAdapter(
    fieldEncoding: ProtoTypeInfo,
    type: KClass<*>,
    syntax: ProtoKotlinType,
    identity: Any?,
    extra: Int
) :
    ProtoAdapter<Void?>(fieldEncoding, type, syntax, identity, extra) {

    @Throws(IOException::class)
    override fun decode(reader: ProtoReaderBase): Void? {
        val samples = reader.readVarint32()
        // A nonzero varint such as 5 is passed to StreamUtil.fail with an "expected 0 but was"
        // message.
        if (samples == 0) return null
        StreamUtil.fail(StringFormatKt.concat(samples, "expected 0 but was "))
        return null
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtocolReader): Void? {
        // Same check as the other decode, for the other reader type.
        val samples = reader.readVarint32()
        if (samples == 0) return null
        StreamUtil.fail(StringFormatKt.concat(samples, "expected 0 but was "))
        return null
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: Void?) {
        writer.writeVarint32(0)
    }

    @Throws(IOException::class)
    override fun encode(sink: ProtoSink, value: Void?) {
        sink.writeVarint32(0)
    }

    @Throws(IOException::class)
    override fun encodeWithTag(writer: ProtoWriter, tag: Int, value: Void?) {
        // The key packs the tag and the wire type; for example, tag 3 with wire type 0 gives 3 shl
        // 3 or 0 = 24.
        writer.writeVarint32(tag shl 3 or fieldEncoding.wireType)
        writer.writeVarint32(0)
    }

    // Written back to front: value first, then the tag.
    @Throws(IOException::class)
    override fun encodeWithTag(sink: ProtoSink, tag: Int, value: Void?) {
        sink.writeVarint32(0)
        sink.writeTag(tag, fieldEncoding)
    }

    override fun encodedSize(value: Void?): Int {
        // Varint 0 always takes one byte.
        return 1
    }

    override fun encodedSizeWithTag(tag: Int, value: Void?): Int {
        // Key size plus value size; for example, tag 16 gives a key of 128, which takes two bytes,
        // so the total is 3.
        return ProtoWriter.Companion.varint32Size(tag shl 3) + ProtoWriter.Companion.varint32Size(1)
    }
}
