/*
 * Converts CouponCount to and from JSON. fromJson walks the object once, matching each key against
 * a fixed options table, and builds the instance only after the closing brace, once both counts
 * are known. toJson writes them back under the same keys.
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponCountJsonAdapter(moshi: Moshi) : JsonAdapter<CouponCount>() {
  /**
   * Positions here are the when branches below: "all" selects 0 and "seller" selects 1. Reordering
   * one without the other swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all","seller")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "all")

  public override fun fromJson(reader: JsonReader): CouponCount {
    var all: Int? = null
    var seller: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> all = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all", "all", reader)
        1 -> seller = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seller", "seller", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws instead of
    // defaulting the count to 0.
    return CouponCount(
        all = all ?: throw Util.missingProperty("all", "all", reader),
        seller = seller ?: throw Util.missingProperty("seller", "seller", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CouponCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all")
    intAdapter.toJson(writer, value_.all)
    writer.name("seller")
    intAdapter.toJson(writer, value_.seller)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CouponCount)"
}
