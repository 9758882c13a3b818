/*
 * Protocol adapter for 32-bit fixed-width integers: it reads them with readFixed32 or readInt and
 * writes them as four little-endian bytes.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

class Fixed32ProtoAdapter constructor(
	typeInfo: ProtoTypeInfo,
	type: KClass<*>,
	kotlinType: ProtoKotlinType,
	value: Any?,
	mode: Int
) : ProtoAdapter<Int>(typeInfo, type, kotlinType, value, mode) {
	override fun b(reader: ProtoReaderBase) = (reader as ProtoReader)
		.readFixed32()

	override fun c(reader: ProtocolReader) = reader.readInt()

	override fun d(writer: ProtoWriter, value: Int) {
		writer.sink.writeIntLe(value)
	}

	override fun e(writer: ProtoSink, value: Int) {
		writer.writeFixed32(value)
	}

	/**
	 * A fixed32 value always takes four bytes, whatever its value.
	 */
	override fun h(value: Int) = 4
}
