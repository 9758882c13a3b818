/*
 * Encodes a Boolean as the integer 1 or 0 through the writer types, reports a fixed size of 1, and
 * decodes any nonzero integer read back as true.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

class BooleanProtoAdapter(
  encoding: m17,
  type: k5a,
  syntax: g9k,
  identity: Any?,
  flags: Int
) : ProtoAdapter<Boolean>(encoding, type, syntax, identity, flags) {
  override fun d(writer: pug, value: Boolean) {
    writer.b(if (value) 1 else 0)
  }

  override fun e(writer: hoh, value: Boolean) {
    writer.h(if (value) 1 else 0)
  }

  override fun h(value: Boolean): Int = 1

  override fun b(reader: hug): Boolean = reader.e() != 0

  override fun c(reader: iug): Boolean =
      reader.i() != 0
}
