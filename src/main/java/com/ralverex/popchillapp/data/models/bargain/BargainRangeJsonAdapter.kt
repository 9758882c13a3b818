/*
 * Parses and writes BargainRange as a JSON object with keys currency, max and min. fromJson fills
 * nullable locals as keys appear, skipping unknown ones, and builds the range once the object
 * ends. toJson writes currency, max, then min. One string adapter and one int adapter are built in
 * init and used by both directions.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
)
public class BargainRangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BargainRange>() {
  /**
   * Keys may come in any order. If a key repeats, its last value wins.
   */
  public override fun fromJson(reader: JsonReader): BargainRange {
    var currency: String? = null
    var max: Int? = null
    var min: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        // A null min or max throws unexpectedNull here rather than defaulting to zero.
        2 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking any key fails here. For {"max":5}, currency is checked first and reported.
    return BargainRange(
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      max = max ?: throw Util.missingProperty("max", "max", reader),
      min = min ?: throw Util.missingProperty("min", "min", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BargainRange?) {
    if (value_ == null) {
      // Null is rejected, so use nullSafe() to allow null output.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BargainRange)"

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  /**
   * The indices 0 to 2 map to currency, max and min in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "currency",
      "max",
      "min",
  )

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "currency")
    // max and min share this int adapter.
    intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "max")
  }
}
