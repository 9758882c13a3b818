/*
 * Converts VideoBody to and from JSON objects with the keys id and new, using string and boolean
 * adapters obtained from the Moshi instance given to the constructor. Reading gathers both values
 * while it scans keys in any order, and builds the object only after the closing brace is
 * consumed. Writing always emits both keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// synthetic moshi codegen
class VideoBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VideoBody>() {
  /**
   * Positions in this list are what selectName returns in fromJson: id gives 0 and new gives 1, so
   * reordering it changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "new")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fid")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "new")

  override fun toString(): String {
      return buildString(31) {
          append("GeneratedJsonAdapter(").append("VideoBody").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): VideoBody {
      var fid: String? = null
      var new: Boolean? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys make selectName return -1, and the name and its value are both
                  // skipped, so extra fields in the payload are ignored.
                  reader.skipName()
                  reader.skipValue()
              }
              // An explicit JSON null for either key fails here at once, while a key that never
              // appears fails only after endObject; a repeated key keeps its last value.
              0 -> fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid", "id", reader)
              1 -> new = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new", "new", reader)
          }
      }
      reader.endObject()
      return VideoBody(
          fid = fid ?: throw Util.missingProperty("fid", "id", reader),
          new = new ?: throw Util.missingProperty("new", "new", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: VideoBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.fid)
      writer.name("new")
      booleanAdapter.toJson(writer, value_.new)
      writer.endObject()
  }
}
