/*
 * Maps signed ints to unsigned values before varint writing, so small negatives stay short, and
 * reverses this on read.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

// Zig-zag encoded signed 32-bit integer adapter.
class SignedIntAdapter(
  type: m17,
  kClass: k5a,
  syntax: g9k,
  identity: Any?,
  flags: Int
) : ProtoAdapter<Int>(type, kClass, syntax, identity, flags) {

    override fun decode(reader: hug): Int {
        val i: Int = (reader as os1).e()
        // Undoes the mapping: 3 gives 1 xor -1 = -2.
        return (i ushr 1) xor -(i and 1)
    }

    override fun decode(reader: iug): Int {
        val i: Int = reader.i()
        return (i ushr 1) xor -(i and 1)
    }

    override fun encode(writer: pug, value: Int) {
        val intValue: Int = value
        // Maps -2 to -4 xor -1 = 3, and maps 2 to 4.
        writer.b((intValue shl 1) xor (intValue shr 31))
    }

    override fun encode(writer: hoh, value: Int) {
        val intValue: Int = value
        writer.h((intValue shl 1) xor (intValue shr 31))
    }

    override fun encodedSize(value: Int): Int {
        val intValue: Int = value
        val i: Int = (intValue shl 1) xor (intValue shr 31)
        // Each varint byte holds 7 bits, so the limits are 7, 14, 21 and 28 bits. For example, 300
        // maps to 600, which needs 2 bytes.
        return when {
            (i and (0x7f.inv())) == 0 -> 1
            (i and (0x3fff.inv())) == 0 -> 2
            (i and (0x1fffff.inv())) == 0 -> 3
            (i and (0xf0000000.toInt())) == 0 -> 4
            else -> 5
        }
    }
}
