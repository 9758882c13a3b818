/*
 * Serializes Double values for Wire as fixed64 fields holding the 64 raw IEEE-754 bits of the
 * value.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

class DoubleAdapter(
    fieldEncoding: FieldEncoding,
    type: ClassReference,
    syntax: Syntax,
    identity: Any?,
    flags: Int,
) : ProtoAdapter<Double>(fieldEncoding, type, syntax, identity, flags) {
    override fun b(reader: ProtoReader): Double =
        java.lang.Double.longBitsToDouble(reader.readFixed64())

    override fun c(reader: ProtoReader32): Double =
        java.lang.Double.longBitsToDouble(reader.readFixed64())

    override fun d(writer: ProtoWriter, value: Double) {
        // doubleToLongBits writes every NaN as the one canonical NaN bit pattern; writeLongLe
        // emits the little-endian order that fixed64 uses.
        val bits = java.lang.Double.doubleToLongBits(value)
        writer.sink.writeLongLe(bits)
    }

    override fun e(writer: ReverseProtoWriter, value: Double) =
        writer.writeFixed64(java.lang.Double.doubleToLongBits(value))

    /**
     * Encoded size is always 8 bytes, whatever the value.
     */
    override fun h(value: Double): Int = 8
}
