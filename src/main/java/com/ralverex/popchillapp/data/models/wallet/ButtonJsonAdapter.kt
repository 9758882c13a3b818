/*
 * Reads and writes Button as a JSON object with text and url keys, using one String adapter from
 * Moshi for both values. Unknown keys are skipped on read, and both keys are always written, text
 * first.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [Button].
 */
public class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Either key given as JSON null throws right away. A key absent from the object throws only
   * after endObject, when the Button is built.
   */
  override fun fromJson(reader: JsonReader): Button {
    var text: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)

        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Button(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Button?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Capacity 28 equals the result's length: 21 prefix characters, 6 for Button and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Button").append(')') }
}
