/*
 * Converts Block objects to and from JSON with Moshi, passing each field to a typed adapter
 * fetched once from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals and records in a bit mask which defaulted fields appeared. It then builds the
 * Block directly or through its defaults constructor, which is found by reflection and cached.
 * toJson writes all eight fields in a fixed order.
 */
package com.ralverex.popchillapp.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Block>() {
  /**
   * Positions here must match the when branches in fromJson: selectName returns 0 for "id" through
   * 7 for "isSelected".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "desc", "image",
      "min", "max", "show_indicator", "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "desc")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showIndicator")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  @Volatile
  private var constructorRef: Constructor<Block>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Block").append(')')
    }

  override fun fromJson(reader: JsonReader): Block {
    var id: Int? = null
    var title: String? = null
    var desc: String? = null
    var image: String? = null
    var min: Int? = null
    var max: Int? = null
    var showIndicator: Boolean? = null
    // Starts as false rather than null, so a missing isSelected still places false in args.
    var isSelected: Boolean? = false
    // All bits set means every parameter takes its default; cases 6 and 7 clear their own bit when
    // show_indicator or isSelected is present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // A key given with an explicit null fails here at once, while an absent key fails later
          // through missingProperty.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          desc = nullableStringAdapter.fromJson(reader)
        }
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> {
          min = intAdapter.fromJson(reader)
          if (min == null) {
            throw unexpectedNull("min", "min", reader)
          }
        }
        5 -> {
          max = intAdapter.fromJson(reader)
          if (max == null) {
            throw unexpectedNull("max", "max", reader)
          }
        }
        6 -> {
          showIndicator = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isSelected = booleanAdapter.fromJson(reader)
          if (isSelected == null) {
            throw unexpectedNull("isSelected", "isSelected", reader)
          }
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is -1 with bits 6 and 7 cleared (0x40 + 0x80 = 0xC0), so this holds only when
    // both defaulted fields were read.
    if (mask0 == 0xffffff3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Block(
          id = id ?: throw missingProperty("id", "id", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          desc = desc,
          image = image,
          min = min ?: throw missingProperty("min", "min", reader),
          max = max ?: throw missingProperty("max", "max", reader),
          showIndicator = showIndicator,
          isSelected = isSelected as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Block> = this.constructorRef ?: Block::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order follows the constructor lookup: the eight fields, then the mask, then null
      // for the marker slot. Example: JSON with show_indicator but no isSelected gives mask -1 and
      // not 64 = 0xffffffbf; bit 7 stays set, so isSelected takes its declared default false.
      var `args`: Array<Any?> = arrayOfNulls<Any>(10)
      `args`[0] = id ?: throw missingProperty("id", "id", reader)
      `args`[1] = title ?: throw missingProperty("title", "title", reader)
      `args`[2] = desc
      `args`[3] = image
      `args`[4] = min ?: throw missingProperty("min", "min", reader)
      `args`[5] = max ?: throw missingProperty("max", "max", reader)
      `args`[6] = showIndicator
      `args`[7] = isSelected
      `args`[8] = mask0
      `args`[9] = null
      return localConstructor.newInstance(*`args`)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Block?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, and isSelected is written under its property name because
    // Block gives it no @Json name.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("show_indicator")
    nullableBooleanAdapter.toJson(writer, value_.showIndicator)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
