/*
 * Converts OriginalSellingPrice to and from a JSON object with currency and price keys, using
 * Moshi's String and Int adapters. fromJson scans the object once, matching each name by index,
 * and builds the object only after endObject, so key order in the input does not matter.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OriginalSellingPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OriginalSellingPrice>() {
  /**
   * Index order must match the when branches in fromJson: 0 is currency, 1 is price, and
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "price")

  public override fun fromJson(reader: JsonReader): OriginalSellingPrice {
    var currency: String? = null
    var price: Int? = null
    // Tells an explicit currency, even null, apart from an absent one: {"price":100} uses the
    // constructor form without currency, while {"currency":null,"price":100} passes null in.
    var currencySet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // 0: currency
          currency = nullableStringAdapter.fromJson(reader)
          currencySet = true
        }
        1 -> {
          // 1: price
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return if(currencySet) OriginalSellingPrice(
        currency,
        price ?: throw Util.missingProperty("price", "price", reader)
    ) else OriginalSellingPrice(
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  /**
   * Always writes both names; a null currency is passed to the String adapter as a null value.
   */
  public override fun toJson(writer: JsonWriter, value_: OriginalSellingPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OriginalSellingPrice").append(')') }
}
