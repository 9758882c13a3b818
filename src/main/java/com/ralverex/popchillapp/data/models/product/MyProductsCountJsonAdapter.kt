/*
 * Reads and writes MyProductsCount as a JSON object with the keys "selling", "stop_selling" and
 * "sold_out", using one shared int adapter for all three. fromJson collects the values in one pass
 * and skips unknown keys. It builds the count only when every key has appeared with a non-null
 * value. toJson writes the three keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class MyProductsCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyProductsCount>() {
  /**
   * Positions 0 to 2 here are the indexes that selectName returns to the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selling", "stop_selling",
      "sold_out")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "selling")

  override fun fromJson(reader: JsonReader): MyProductsCount {
    var selling: Int? = null
    var stopSelling: Int? = null
    var soldOut: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here; a key that is missing entirely is reported
        // by missingProperty when the object is built.
        0 -> selling = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selling", "selling",
            reader)
        1 -> stopSelling = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stopSelling",
            "stop_selling", reader)
        2 -> soldOut = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soldOut",
            "sold_out", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No property has a default, so the plain constructor is used and no mask is needed.
    return MyProductsCount(
        selling = selling ?: throw Util.missingProperty("selling", "selling", reader),
        stopSelling = stopSelling ?: throw Util.missingProperty("stopSelling", "stop_selling",
            reader),
        soldOut = soldOut ?: throw Util.missingProperty("soldOut", "sold_out", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyProductsCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selling")
    intAdapter.toJson(writer, value_.selling)
    writer.name("stop_selling")
    intAdapter.toJson(writer, value_.stopSelling)
    writer.name("sold_out")
    intAdapter.toJson(writer, value_.soldOut)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(MyProductsCount)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MyProductsCount").append(')') }
}
