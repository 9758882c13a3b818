/*
 * Converts Detail to and from a JSON object with type, amount and status keys. Moshi supplies a
 * String adapter for type and a single Int adapter that is reused for both amount and status.
 * fromJson fills three nullable locals while it scans the keys, then builds the Detail, whose
 * constructor derives statusDisPlay. toJson writes the three keys in the order type, amount,
 * status.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [Detail].
 */
public class DetailJsonAdapter(moshi: Moshi) : JsonAdapter<Detail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amount")

  /**
   * Keys may arrive in any order. A JSON null throws on the spot, and any key still unset after
   * endObject throws a missing-property error.
   */
  override fun fromJson(reader: JsonReader): Detail {
    var type: String? = null
    var amount: Int? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)

        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Detail(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Detail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 28 matches the final length: 21 prefix characters, 6 for Detail and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Detail").append(')') }
}
