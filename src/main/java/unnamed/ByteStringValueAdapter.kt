/*
 * Wire ProtoAdapter that writes and reads an okio ByteString as a protobuf bytes value. It passes
 * field encoding, type, syntax and identity straight to the base adapter, with a null type URL.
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
import okio.ByteString

public class ByteStringValueAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: ByteString?,
) : ProtoAdapter<ByteString>(
  fieldEncoding,
  type,
  null,
  syntax,
  identity
) {
  override fun encode(writer: ProtoWriter, value: ByteString) {
    writer.writeBytes(value)
  }

  override fun encode(writer: ReverseProtoWriter, value: ByteString) {
    writer.writeBytes(value)
  }

  /**
   * Counts only the payload bytes; the base adapter's with-tag sizing adds the tag and the length
   * prefix.
   */
  override fun encodedSize(value: ByteString): Int = value.size

  override fun decode(reader: ProtoReader): ByteString = reader.readBytes()

  override fun decode(reader: ProtoReader32): ByteString = reader.readBytes()
}
