/*
 * Converts CancelOrderBody to and from a JSON object with five fields. fromJson reads the fields
 * in any order into nullable locals and rejects an explicit null for any of the four required
 * fields at once. After endObject it throws for any required field that never appeared, while note
 * stays optional. toJson writes every field in a fixed order. A single intAdapter serves both
 * reasonId and sessionId.
 */
package com.ralverex.popchillapp.data.models.order.cancel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CancelOrderBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancelOrderBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_no",
      "type",
      "reason_id",
      "session_id",
      "note")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "orderNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "role")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "reasonId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "note")

  override fun fromJson(reader: JsonReader): CancelOrderBody {
    var orderNo: Long? = null
    var role: String? = null
    var reasonId: Int? = null
    var sessionId: Int? = null
    var note: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options: 0 order_no, 1 type, 2 reason_id, 3 session_id, 4
      // note, and -1 for an unrecognized name.
      when (reader.selectName(options)) {
        0 -> {
          orderNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
              "order_no", reader)
        }
        1 -> {
          // The error names both the property role and its JSON key type, because the two differ.
          role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "type",
              reader)
        }
        2 -> {
          reasonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonId",
              "reason_id", reader)
        }
        3 -> {
          sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "session_id", reader)
        }
        4 -> note = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, since each case just reassigns its local.
    return CancelOrderBody(
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
        role = role ?: throw Util.missingProperty("role", "type", reader),
        reasonId = reasonId ?: throw Util.missingProperty("reasonId", "reason_id", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        note = note
    )
  }

  override fun toJson(writer: JsonWriter, value: CancelOrderBody?) {
    if (value == null) {
      // A null value is refused here; a caller that needs null written must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_no")
    longAdapter.toJson(writer, value.orderNo)
    writer.name("type")
    stringAdapter.toJson(writer, value.role)
    writer.name("reason_id")
    intAdapter.toJson(writer, value.reasonId)
    writer.name("session_id")
    intAdapter.toJson(writer, value.sessionId)
    writer.name("note")
    // Whether a null note comes out as "note": null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.note)
    writer.endObject()
  }

  /**
   * The capacity of 37 is 21 + 15 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CancelOrderBody").append(')') }
}
