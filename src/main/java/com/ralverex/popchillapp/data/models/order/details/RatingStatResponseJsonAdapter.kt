/*
 * Parses and writes RatingStatResponse from a JSON object whose required "rating_info" value is
 * handed to Moshi's adapter for the product-package RatingInfo, not the order-details one. That
 * adapter reads the nested object in full, and any other keys are skipped. The result is built
 * only after the outer object closes, and toJson writes the single key back through the same
 * nested adapter.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingStatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RatingStatResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("rating_info")

  private val ratingInfoAdapter: JsonAdapter<com.ralverex.popchillapp.data.models.product.RatingInfo> =
      moshi.adapter(com.ralverex.popchillapp.data.models.product.RatingInfo::class.java,
      emptySet(), "ratingInfo")

  override fun toString(): String = FormatStrings.build(40, "GeneratedJsonAdapter(RatingStatResponse)")

  override fun fromJson(reader: JsonReader): RatingStatResponse {
    var ratingInfo: com.ralverex.popchillapp.data.models.product.RatingInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // A JSON null for "rating_info" throws here at once; an absent key throws in the
           // constructor call below instead, and both errors name the Kotlin and JSON field.
           ratingInfo = ratingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingInfo",
              "rating_info", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingStatResponse(
        ratingInfo = ratingInfo ?: throw Util.missingProperty("ratingInfo", "rating_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RatingStatResponse?) {
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("rating_info")
    ratingInfoAdapter.toJson(writer, value_.ratingInfo)
    writer.endObject()
  }
}
