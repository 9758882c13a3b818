/*
 * Converts BlockBody to and from a JSON object keyed user_id, action and session_id. Reading walks
 * the object once and matches each key by its index in a prebuilt options table. Unknown keys are
 * skipped. It fails if any of the three values is null or absent. Writing emits all three keys in
 * a fixed order.
 */
package com.ralverex.popchillapp.data.models.user.block

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class BlockBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockBody>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is user_id, 1 is action and 2 is
   * session_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "action", "session_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "blockAction")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BlockBody").append(')') }

  override fun fromJson(reader: JsonReader): BlockBody {
    var id: Int? = null
    var blockAction: Boolean? = null
    var sessionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null read value is rejected here with both the property and JSON key named, while a
        // key that never appears is caught after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "user_id", reader)
        1 -> blockAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockAction",
            "action", reader)
        2 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, and each missing key throws, so a partial object never
    // yields a BlockBody.
    return BlockBody(
        id = id ?: throw Util.missingProperty("id", "user_id", reader),
        blockAction = blockAction ?: throw Util.missingProperty("blockAction", "action", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("action")
    booleanAdapter.toJson(writer, value_.blockAction)
    writer.name("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
