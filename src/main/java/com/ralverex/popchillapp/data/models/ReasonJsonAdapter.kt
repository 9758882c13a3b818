/*
 * Converts Reason to and from JSON, where id and reason are required and isSelected is optional
 * with a default of false. A bitmask records which defaulted parameters were actually read. When
 * all of them were present, the normal constructor is called. Otherwise, the constructor that
 * applies defaults is looked up by reflection once and kept in a volatile field for later calls.
 */
package com.ralverex.popchillapp.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "reason", "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<Reason>? = null

  override fun fromJson(reader: JsonReader): Reason {
    var id: Int? = null
    var text: String? = null
    var isSelected: Boolean? = false
    // mask0 starts with all bits set. Bit 2 (value 4) stands for isSelected, the third constructor
    // parameter, and a set bit tells the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field throws on an explicit null here, and on absence later, when the
        // constructor arguments are built.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "reason",
            reader)
        2 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          // Clearing bit 2 turns -1 into 0xfffffffb, the value that selects the direct constructor
          // below.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"reason":"x"} leaves mask0 at -1, so the reflective path runs and
    // isSelected takes its default of false.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Reason(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          text = text ?: throw Util.missingProperty("text", "reason", reader),
          isSelected = isSelected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Reason::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // If two threads look up the constructor at once, each stores an equal Constructor, so
        // later calls reuse whichever one was written last.
        this.constructorRef = it
      }
      // The arguments are id, text, isSelected, the mask and a null marker slot; id and text are
      // checked for presence before the call.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          text ?: throw Util.missingProperty("text", "reason", reader),
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Reason?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("reason")
    stringAdapter.toJson(writer, value.text)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reason").append(')') }
}
