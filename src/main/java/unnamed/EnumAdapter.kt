/*
 * Wire protocol adapter for enum-like values that carry an int. Both decode paths read an int and
 * map it through the subclass's enumFromValue. Both encode paths write the held int, and
 * encodedSize predicts its varint length.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import java.io.IOException
import kotlin.reflect.KClass

abstract class EnumAdapter<E : IntValueHolder>(sourceType: ProtoTypeInfo?, kClass: KClass<*>?, kotlinType: ProtoKotlinType?, identity: Any?) : ProtoAdapter<Any?>(sourceType, kClass, kotlinType, identity) {
    @Throws(IOException::class)
    override fun decode(reader: ProtoReaderBase): Any {
        val value: Int = (reader as ProtoByteReader).readInt()
        val enumValue: EnumConstant? = enumFromValue(value)
        // A number with no matching constant raises EnumConstantNotFoundException instead of
        // yielding null.
        return enumValue ?: throw ProtoAdapter.EnumConstantNotFoundException(value, type)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtocolReader): Any {
        val value: Int = reader.readEnum()
        val enumValue: EnumConstant? = enumFromValue(value)
        return enumValue ?: throw ProtoAdapter.EnumConstantNotFoundException(value, type)
    }

    @Throws(IOException::class)
    override fun encode(writer: ProtoWriter, value: Any?) {
        writer.writeVarint32((value as IntValueHolder).value)
    }

    @Throws(IOException::class)
    override fun encode(sink: ProtoSink, value: Any?) {
        sink.writeInt((value as IntValueHolder).value)
    }

    // Size of the value as a varint: 7 bits per byte, at most 5 bytes.
    override fun encodedSize(value: Any?): Int {
        val intValue: Int = (value as IntValueHolder).value
        // Each mask checks for any set bit above the low 7, 14, 21 or 28 bits in turn. For
        // example, 300 has bit 8 set, so it fails this test, but it fits in 14 bits and gives 2.
        if (intValue and -0x80 == 0) {
            return 1
        }
        if (intValue and -0x4000 == 0) {
            return 2
        }
        if (intValue and -0x200000 == 0) {
            return 3
        }
        return if (intValue and -0x10000000 == 0) {
            4
        } else 5
    }

    /**
     * Each enum type implements this; a null return for an unknown number is turned into an
     * exception by both decode methods.
     */
    abstract fun enumFromValue(value: Int): EnumConstant?
}
