/*
 * Reads and writes RatingInfo as a JSON object with one required integer "rating" key, using
 * Moshi's streaming reader and writer. fromJson keeps the value in a nullable local and skips
 * unknown keys. It builds the object only after the closing brace, so both an explicit null and an
 * absent key end in an exception.
 */
package com.ralverex.popchillapp.data.models.order.details

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RatingInfo>() {

  /**
   * selectName returns 0 for "rating" and -1 for any key it does not recognise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

  override fun toString(): String = FormatStrings.build(32, "GeneratedJsonAdapter(RatingInfo)")

  override fun fromJson(reader: JsonReader): RatingInfo {
    var rating: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // If "rating" appears twice, the last value wins.
           rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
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
    return RatingInfo(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RatingInfo?) {
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
