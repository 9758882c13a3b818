/*
 * Wire ProtoAdapter for Long fields written as 64-bit varints. The size, both writers and both
 * readers use the same varint64 form, and no type URL is passed to the base adapter.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoReader32
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class LongAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: Long?
) : ProtoAdapter<Long>(fieldEncoding, type, null, syntax, identity) {
  /**
   * Negative values take the full ten varint bytes because they are not zigzag-encoded.
   */
  override fun encodedSize(value: Long): Int = ProtoWriter.varint64Size(value)

  override fun encode(writer: ProtoWriter, value: Long) {
    writer.writeVarint64(value)
  }

  override fun encode(writer: ReverseProtoWriter, value: Long) {
    writer.writeVarint64(value)
  }

  override fun decode(reader: ProtoReader): Long = reader.readVarint64()

  override fun decode(reader: ProtoReader32): Long = reader.readVarint64()
}
