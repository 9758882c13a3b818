/*
 * Serializes ReceiveBodyForDelete to and from a JSON object with one required integer
 * "session_id". fromJson gathers the value, ignores every other key and builds the body after
 * endObject. toJson writes exactly that one key for a non-null value.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiveBodyForDeleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReceiveBodyForDelete>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "session_id"
    )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sessionId")

  override fun toString(): String = FormatStrings.build(42,
      "GeneratedJsonAdapter(ReceiveBodyForDelete)")

  override fun fromJson(reader: JsonReader): ReceiveBodyForDelete {
    var sessionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws immediately rather than leaving sessionId unset.
        0 -> sessionId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
        -1 -> {
          // Both the name and its value must be skipped so the reader ends up on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReceiveBodyForDelete(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReceiveBodyForDelete?) {
    // Null input is reported through Assertions.fail and nothing is written; wrap the adapter with
    // nullSafe() to allow null.
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
