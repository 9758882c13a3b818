/*
 * Reads and writes More objects with Moshi, where title is required and non-null and links may be
 * missing or null. fromJson matches keys through an options table. It reads title with a String
 * adapter and links with the Links adapter, then builds More after the object closes. toJson
 * writes both keys in order.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
public class MoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<More>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableLinksAdapter: JsonAdapter<Links?> =
      moshi.adapter(Links::class.java, emptySet(), "links")

  public override fun fromJson(reader: JsonReader): More {
    var title: String? = null
    var links: Links? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title fails at once with unexpectedNull, while a title key
        // that never appears fails later with missingProperty.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> links = nullableLinksAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return More(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        links = links
    )
  }

  public override fun toJson(writer: JsonWriter, value_: More?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("links")
    // A null links is written as a JSON null, so the output always has both keys.
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("More").append(')') }
}
