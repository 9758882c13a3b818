/*
 * Converts Recipient to and from a JSON object with Moshi. All three fields are required non-null
 * strings, so reading fails on a missing key or a null value, while unknown keys are skipped.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecipientJsonAdapter(moshi: Moshi) : JsonAdapter<Recipient>() {
  /**
   * Each index returned by selectName matches the case numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "push_template")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): Recipient {
    var id: String? = null
    var name: String? = null
    var pushTemplate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null value fails here, naming both the property and the JSON key. An absent key fails
        // later, at construction.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> pushTemplate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pushTemplate",
            "push_template", reader)
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins. A missing key throws missingProperty with its
    // JSON name.
    return Recipient(
        id ?: throw missingProperty("id", "id", reader),
        name ?: throw missingProperty("name", "name", reader),
        pushTemplate ?: throw missingProperty("pushTemplate", "push_template", reader)
    )
  }

  /**
   * Always writes the three keys in fixed order. A null Recipient throws unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Recipient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("push_template")
    stringAdapter.toJson(writer, value_.pushTemplate)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of "GeneratedJsonAdapter(Recipient)".
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter").append('(').append("Recipient").append(')')
  }
}
