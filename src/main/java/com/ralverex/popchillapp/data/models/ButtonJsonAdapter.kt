/*
 * Converts Button objects to and from JSON with Moshi, using one typed adapter for each field
 * type. fromJson collects fields in any key order, skips unknown keys, and then calls the
 * constructor directly because Button has no default parameters. style, text and next are
 * required: an explicit null throws while reading, and an absent key throws after the object ends.
 * toJson writes the four keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Button>() {
  /**
   * Positions 0 to 3 here are the branch numbers in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("style", "text", "next",
      "web_link")

  /**
   * Conversion of ButtonTextStyle goes to whichever adapter the Moshi instance supplies for that
   * type.
   */
  private val buttonTextStyleAdapter: JsonAdapter<ButtonTextStyle> =
      moshi.adapter(ButtonTextStyle::class.java, emptySet(), "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "next")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "webLink")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Button").append(')')
    }

  override fun fromJson(reader: JsonReader): Button {
    var style: ButtonTextStyle? = null
    var text: String? = null
    var next: Boolean? = null
    var webLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          style = buttonTextStyleAdapter.fromJson(reader)
          if (style == null) {
            throw unexpectedNull("style", "style", reader)
          }
        }
        1 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw unexpectedNull("text", "text", reader)
          }
        }
        2 -> {
          next = booleanAdapter.fromJson(reader)
          if (next == null) {
            throw unexpectedNull("next", "next", reader)
          }
        }
        // web_link is optional, so an explicit null or a missing key both leave webLink null.
        3 -> webLink = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The elvis checks catch required keys that never appeared and report them through
    // missingProperty along with the reader.
    return Button(
        style = style ?: throw missingProperty("style", "style", reader),
        text = text ?: throw missingProperty("text", "text", reader),
        next = next ?: throw missingProperty("next", "next", reader),
        webLink = webLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: Button?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    buttonTextStyleAdapter.toJson(writer, value_.style)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("next")
    booleanAdapter.toJson(writer, value_.next)
    writer.name("web_link")
    nullableStringAdapter.toJson(writer, value_.webLink)
    writer.endObject()
  }
}
