/*
 * Reads and writes VideoFid as a JSON object whose only meaningful key is fid, converting the
 * value with a string adapter taken from the given Moshi instance. Unknown keys are skipped while
 * parsing, and writing emits just fid.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// synthetic moshi codegen
class VideoFidJsonAdapter(moshi: Moshi) : JsonAdapter<VideoFid>() {
  /**
   * The single entry is index 0 for selectName, which matches the only non-skip branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fid")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fid")

  override fun toString(): String {
      return buildString(30) {
          append("GeneratedJsonAdapter(").append("VideoFid").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): VideoFid {
      var fid: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              // A JSON null fails here at once, and a repeated fid key keeps the last value read.
              0 -> fid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fid",
                      "fid", reader)
          }
      }
      reader.endObject()
      // If the loop ends without seeing fid, construction fails with a missing-property error that
      // names both the property and its JSON key.
      return VideoFid(
          fid = fid ?: throw Util.missingProperty("fid", "fid", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: VideoFid?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("fid")
      stringAdapter.toJson(writer, value_.fid)
      writer.endObject()
  }
}
