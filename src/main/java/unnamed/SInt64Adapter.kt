/*
 * Reads and writes signed 64-bit protobuf values with zigzag encoding, so small negative numbers
 * stay short varints. Both reader variants and both writer variants share the same transform.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

internal class SInt64Adapter(
  type: ProtoTypeInfo,
  javaType: KClass<*>,
  syntax: ProtoKotlinType,
  identity: Any,
  target: Int
) : ProtoAdapter<Long>(type, javaType, syntax, identity, target) {
  override fun decode(reader: ProtoReaderBase) = (reader as ProtoReader).readVarint64().let {
    (it ushr 1) xor -(it and 1L)
  }

  override fun decode(reader: ProtocolReader) = reader.readSignedLong().let {
    (it ushr 1) xor -(it and 1L)
  }

  override fun encode(writer: ProtoWriter, value: Long) = value.let {
    // Zigzag maps -1 to 1 and 1 to 2, and decoding 1 gives 0 xor -1 = -1.
    writer.writeVarint64((it shl 1) xor (it shr 63))
  }

  override fun encode(writer: ProtoSink, value: Long) = value.let {
    writer.writeVarint64((it shl 1) xor (it shr 63))
  }

  override fun encodedSize(value: Long) = value.let {
    ProtoWriter.varint64Size((it shl 1) xor (it shr 63))
  }
}
