/*
 * Converts AutoCompleteData to and from JSON objects keyed "k", "l" and "i". Reading fills three
 * nullable locals while names arrive in any order, then builds the object only after the closing
 * brace is consumed. Writing emits all three keys in fixed order, including explicit nulls for
 * link and image. Member adapters are fetched from the Moshi instance once at construction and
 * reused on every call.
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoCompleteDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoCompleteData>() {
  /**
   * The index order here (0 k, 1 l, 2 i) is what the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("k", "l", "i")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyWord")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "link")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AutoCompleteData").append(')') }

  override fun fromJson(reader: JsonReader): AutoCompleteData {
    var keyWord: String? = null
    var link: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra fields are skipped rather than
      // failing the parse.
      when (reader.selectName(options)) {
        0 -> keyWord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyWord", "k",
            reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoCompleteData(
        keyWord = keyWord ?: throw Util.missingProperty("keyWord", "k", reader),
        link = link,
        imageUrl = imageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutoCompleteData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("k")
    stringAdapter.toJson(writer, value_.keyWord)
    writer.name("l")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("i")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
