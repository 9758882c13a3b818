/*
 * Wire ProtoAdapter that writes a nullable list as a message in which field 1 appears once per
 * element, and reads such a message back into a list. Both writer variants and both reader
 * variants keep element order. A null list encodes to nothing.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoReader32
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import java.io.IOException
import kotlin.reflect.KClass

internal class RepeatedFieldAdapter(
    proto: ProtoTypeInfo,
    bridge: KClass<*>,
    fieldType: ProtoKotlinType,
    policy: Any?,
    fieldKey: Int,
) : ProtoAdapter<List<Any?>?>(proto, bridge, fieldType, policy, fieldKey) {

    override fun encodedSize(list: List<Any?>?): Int {
        // A null list counts as zero bytes, which matches the encode overloads writing nothing for
        // it.
        if (list == null) {
            return 0
        }
        return list.sumOf { value ->
            s.encodedSizeWithTag(1, value)
        }
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, list: List<Any?>?) {
        list?.forEach { value ->
            s.encodeWithTag(writer, 1, value)
        }
    }

    @Throws(IOException::class)
    override fun encode(writer: ReverseProtoWriter, list: List<Any?>?) {
        if (list != null) {
            // ReverseProtoWriter builds output back to front, so starting from the last element
            // keeps the encoded order first to last.
            for (i in list.size - 1 downTo 0) {
                s.encodeWithTag(writer, 1, list[i])
            }
        }
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader32): List<Any?>? {
        val result = ArrayList<Any?>()
        val token = reader.beginMessage()
        while (true) {
            // A tag of -1 marks the end of the message. The collected unknown fields are discarded
            // and the list is returned; it is empty if no field 1 appeared, and never null.
            when (reader.nextTag()) {
                -1 -> {
                    reader.endMessageAndGetUnknownFields(token)
                    return result
                }

                // Each tag 1 adds one element. Any other tag is skipped, so unrelated fields are
                // dropped.
                1 -> {
                    result.add(s.decode(reader))
                }
                else -> reader.skip()
            }

        }
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): List<Any?>? {
        val result = ArrayList<Any?>()
        val token = reader.beginMessage()
        while (true) {
            when (reader.nextTag()) {
                -1 -> {
                    reader.endMessageAndGetUnknownFields(token)
                    return result
                }

                1 -> {
                    result.add(s.decode(reader))
                }
                else -> reader.skip()
            }

        }
    }
}
