/*
 * Protobuf adapter that writes and reads Long values as 64-bit varints, with one encode and one
 * decode method for each writer and reader type.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import java.io.IOException

class LongProtoAdapter(
  fieldEncoding: ProtoTypeInfo,
  type: KClass<*>,
  syntax: ProtoKotlinType,
  identity: Any?,
  sizeHint: Int,
) : ProtoAdapter<kotlin.Long>(fieldEncoding, type, syntax, identity, sizeHint) {
  /**
   * This must agree with the bytes that encode writes; under varint encoding a negative value
   * always takes ten bytes.
   */
  override fun encodedSize(value: kotlin.Long): Int = ProtoWriter.varint64Size(value)

  @Throws(IOException::class)
  override fun encode(writer: ProtoWriter, value: kotlin.Long) {
    writer.writeVarint64(value)
  }

  @Throws(IOException::class)
  override fun encode(writer: ProtoSink, value: kotlin.Long) {
    writer.writeVarint64(value)
  }

  @Throws(IOException::class)
  override fun decode(reader: ProtoReaderBase): kotlin.Long = reader.readVarint64()

  @Throws(IOException::class)
  override fun decode(reader: ProtocolReader): kotlin.Long = reader.readVarint64()
}
