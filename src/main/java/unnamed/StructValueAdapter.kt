/*
 * Encodes an untyped value as a one-of message whose field is chosen by runtime type: null 1,
 * Number 2 (sent as Double), String 3, Boolean 4, Map 5 and List 6. Any other type goes to fail.
 * d, e and h dispatch on this same table for the two writer types and for size. f, g and i handle
 * a null value themselves and pass any other value to the superclass. b and c read fields back
 * until tag -1.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

class StructValueAdapter(
  fieldEncoding: m17,
  type: k5a,
  syntax: g9k,
  identity: Any?,
  index: Int,
) : ProtoAdapter<Any?>(fieldEncoding, type, syntax, identity, index) {
  override fun d(writer: pug, value: Any?) {
    when {
      value == null -> ProtoAdapter.r.f(writer, 1, value)
      value is Number -> ProtoAdapter.m.f(writer, 2, value.toDouble())
      value is String -> ProtoAdapter.o.f(writer, 3, value)
      value is Boolean -> ProtoAdapter.f.f(writer, 4, value)
      value is Map<*, *> -> ProtoAdapter.p.f(writer, 5, value)
      value is List<*> -> ProtoAdapter.q.f(writer, 6, value)
      else -> fail("unexpected struct value: $value")
    }
  }

  override fun e(writer: hoh, value: Any?) {
    when {
      value == null -> ProtoAdapter.r.g(writer, 1, value)
      value is Number -> ProtoAdapter.m.g(writer, 2, value.toDouble())
      value is String -> ProtoAdapter.o.g(writer, 3, value)
      value is Boolean -> ProtoAdapter.f.g(writer, 4, value)
      value is Map<*, *> -> ProtoAdapter.p.g(writer, 5, value)
      value is List<*> -> ProtoAdapter.q.g(writer, 6, value)
      else -> fail("unexpected struct value: $value")
    }
  }

  override fun h(value: Any?): Int {
    return when {
      value == null -> ProtoAdapter.r.i(1, value)
      value is Number -> ProtoAdapter.m.i(2, value.toDouble())
      value is String -> ProtoAdapter.o.i(3, value)
      value is Boolean -> ProtoAdapter.f.i(4, value)
      value is Map<*, *> -> ProtoAdapter.p.i(5, value)
      value is List<*> -> ProtoAdapter.q.i(6, value)
      else -> {
        // The 0 is returned only if fail returns normally.
        fail("unexpected struct value: $value")
        0
      }
    }
  }

  override fun f(writer: pug, tag: Int, value: Any?) {
    if (value == null) {
      // Tag, then the length of the encoded value, then the value itself.
      writer.b(tag shl 3 or a_4.a)
      writer.b(h(value))
      d(writer, value)
    } else {
      super.f(writer, tag, value)
    }
  }

  override fun g(writer: hoh, tag: Int, value: Any?) {
    if (value == null) {
      // Writes the value first, then its length, measured as the position change across e, then
      // the tag. This is the reverse of the order used in f.
      val originalPosition = writer.b()
      e(writer, value) // Write the data.
      writer.h(writer.b() - originalPosition)
      writer.g(tag, a_4)
    } else {
      super.g(writer, tag, value)
    }
  }

  override fun i(tag: Int, value: Any?): Int {
    return if (value == null) {
      val valueSize: Int = h(value)
      // The total is the size computed for the key, plus the size computed for the length, plus
      // the value bytes themselves. These match the three parts written by f and g.
      pug.a.a(tag shl 3) + pug.a.a(valueSize) + valueSize
    } else {
      super.i(tag, value)
    }
  }

  override fun b(reader: hug): Any? {
    val token = reader.d()
    // The last field read wins; a null field clears any earlier value.
    var value: Any? = null
    iloop@while (true) {
      when (reader.nextTag()) {
        1 -> {
          // The null payload is still read, so the reader moves past it before the value is
          // cleared.
          ProtoAdapter.r.b(reader)
          value = null
        }
        2 -> value = ProtoAdapter.m.b(reader)
        // Field 3 is read with reader.g() directly, not through an adapter.
        3 -> value = reader.g()
        4 -> value = ProtoAdapter.f.b(reader)
        5 -> value = ProtoAdapter.p.b(reader)
        6 -> value = ProtoAdapter.q.b(reader)
        -1 -> break@iloop

        else -> reader.a()
      }
    }
    // The token taken from d is handed back here once tag -1 ends the loop.
    reader.f(token)
    return value
  }

  override fun c(reader: iug): Any? {
    val token: Long = reader.a()
    // The last field read wins; a null field clears any earlier value.
    var value: Any? = null
    iloop@while (true) {
      when (reader.c()) {
        1 -> {
          ProtoAdapter.r.c(reader)
          value = null
        }
        2 -> value = ProtoAdapter.m.c(reader)
        3 -> value = reader.g()
        4 -> value = ProtoAdapter.f.c(reader)
        5 -> value = ProtoAdapter.p.c(reader)
        6 -> value = ProtoAdapter.q.c(reader)
        -1 -> break@iloop
        else -> reader.k()
      }
    }
    reader.b(token)
    return value
  }
}
