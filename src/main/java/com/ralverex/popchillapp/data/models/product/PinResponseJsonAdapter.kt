/*
 * Reads and writes PinResponse as a JSON object holding the pinned_at string, mapped to the
 * property pinnedAt. The value stays text; nothing here parses it as a time.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PinResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pinned_at")

  /**
   * The ?: throw in fromJson turns any null this adapter returns into unexpectedNull instead of
   * storing it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "pinnedAt")

  /**
   * Example: {"pinned_at":"x","id":1} yields PinResponse("x") with id skipped; {} throws
   * missingProperty once endObject has run.
   */
  public override fun fromJson(reader: JsonReader): PinResponse {
    var pinnedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pinnedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinnedAt",
            "pinned_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PinResponse(
        pinnedAt = pinnedAt ?: throw Util.missingProperty("pinnedAt", "pinned_at", reader)
    )
  }

  /**
   * Writes exactly one key, so a round trip drops any fields that fromJson skipped.
   */
  public override fun toJson(writer: JsonWriter, value_: PinResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pinned_at")
    stringAdapter.toJson(writer, value_.pinnedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PinResponse").append(')') }
}
