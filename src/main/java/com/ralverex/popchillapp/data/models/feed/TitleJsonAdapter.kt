/*
 * Reads and writes Title objects with Moshi, where app and web must both be present and non-null.
 * fromJson matches keys through an options table. It reads app as a String and web through an
 * adapter for Any. toJson writes both keys back in order.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
public class TitleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Title>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app", "web")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "app")

  /**
   * With Any, web can hold whatever JSON shape arrives, such as a string, number, boolean, list or
   * map, as Moshi's object adapter decodes it.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "web")

  public override fun fromJson(reader: JsonReader): Title {
    var app: String? = null
    var web: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> app = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
        // A literal null for web is refused here. A web key that never appears is refused after
        // the loop, when the Title is built.
        1 -> web = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("web", "web", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Title(
        app = app ?: throw Util.missingProperty("app", "app", reader),
        web = web ?: throw Util.missingProperty("web", "web", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Title?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value_.app)
    writer.name("web")
    anyAdapter.toJson(writer, value_.web)
    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Title").append(')') }
}
