/*
 * Converts a single link object between JSON and the Link class for Moshi. It reads only the app
 * key, skips every other key, and fails if app is null or missing. toJson writes that one key
 * back.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class LinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appLink")

  /**
   * Capacity 26 equals 21 prefix characters, 4 for Link and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Link").append(')') }

  override fun fromJson(reader: JsonReader): Link {
    var appLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If app appears more than once, the last value wins.
        0 -> appLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLink", "app",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without app, such as {}, fails here with missingProperty.
    return Link(
        appLink = appLink ?: throw Util.missingProperty("appLink", "app", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value_.appLink)
    writer.endObject()
  }
}
