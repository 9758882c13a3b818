/*
 * Converts RatingOrderResponse to and from a JSON object with optional integer "id" and "rating"
 * keys. Unlike the RatingInfo adapter, nothing here throws for null or missing values: both locals
 * start as null and pass straight into the constructor.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingOrderResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "rating")

  /**
   * One nullable Int adapter serves both fields; the "id" label is only a name, and the same
   * adapter is reused for "rating".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = FormatStrings.build(41, "GeneratedJsonAdapter(RatingOrderResponse)")

  override fun fromJson(reader: JsonReader): RatingOrderResponse {
    var id: Int? = null
    var rating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           id = nullableIntAdapter.fromJson(reader)
            }
        1 -> {
           rating = nullableIntAdapter.fromJson(reader)
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields RatingOrderResponse(id = null, rating = null); a repeated key
    // keeps its last value.
    return RatingOrderResponse(
        id = id,
        rating = rating
    )
  }

  override fun toJson(writer: JsonWriter, value_: RatingOrderResponse?) {
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
