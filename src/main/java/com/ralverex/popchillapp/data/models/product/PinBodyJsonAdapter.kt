/*
 * Reads and writes PinBody as a one-key JSON object, mapping the JSON name product_no to the
 * Kotlin property no. Other keys are skipped on read, and toJson writes only product_no.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PinBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PinBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_no")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "no")

  /**
   * A JSON null for product_no throws unexpectedNull at once; an object without the key throws
   * missingProperty after endObject; a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): PinBody {
    var no: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> no = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no",
            "product_no", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue consume the whole unknown pair, so the loop is positioned
          // on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PinBody(
        no = no ?: throw Util.missingProperty("no", "product_no", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PinBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_no")
    longAdapter.toJson(writer, value_.no)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("PinBody").append(')') }
}
