/*
 * Converts the seller-earnings JSON object to and from GetSellerEarningsResponse with Moshi,
 * reading and writing the keys earned, max and min as nullable integers. All three go through one
 * shared Int adapter. fromJson accepts the keys in any order, and toJson writes them in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetSellerEarningsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSellerEarningsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earned", "max", "min")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "earned")

  /**
   * An absent key and a JSON null both leave a field null. A repeated key keeps its last value,
   * and unknown keys are skipped along with their values.
   */
  override fun fromJson(reader: JsonReader): GetSellerEarningsResponse {
    var earned: Int? = null
    var max: Int? = null
    var min: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> earned = nullableIntAdapter.fromJson(reader)
        1 -> max = nullableIntAdapter.fromJson(reader)
        2 -> min = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSellerEarningsResponse(
        earned = earned,
        max = max,
        min = min
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSellerEarningsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earned")
    nullableIntAdapter.toJson(writer, value_.earned)
    writer.name("max")
    nullableIntAdapter.toJson(writer, value_.max)
    writer.name("min")
    nullableIntAdapter.toJson(writer, value_.min)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetSellerEarningsResponse").append(')')
  }
}
