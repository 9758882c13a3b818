/*
 * Reads and writes VideoCreateBody as a one-key JSON object, converting the id string with an
 * adapter fetched from the given Moshi instance. Parsing scans every key but keeps only id, and
 * writing emits exactly that one key.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// synthetic moshi codegen
class VideoCreateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VideoCreateBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String {
      return buildString(37) {
          append("GeneratedJsonAdapter(").append("VideoCreateBody").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): VideoCreateBody {
      var id: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Any key other than id gives -1 and is skipped together with its value.
                  reader.skipName()
                  reader.skipValue()
              }
              // An explicit null for id throws immediately; if id appears twice, the later value
              // overwrites the earlier one.
              0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
      }
      reader.endObject()
      // An object without id, such as {}, throws a missing-property error here rather than
      // producing an object with an empty id.
      return VideoCreateBody(
          id = id ?: throw Util.missingProperty("id", "id", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: VideoCreateBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.endObject()
  }
}
