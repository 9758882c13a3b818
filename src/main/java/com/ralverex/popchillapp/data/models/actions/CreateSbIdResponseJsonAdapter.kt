/*
 * Converts CreateSbIdResponse to and from a one-key JSON object, effective_date, which must be
 * present and non-null.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSbIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateSbIdResponse>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"CreateSbIdResponse"})"

  private val options: JsonReader.Options = JsonReader.Options.of("effective_date")

  /**
   * The Date format comes from the adapter the given Moshi supplies; none is built in, so the
   * lookup at construction fails without one.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "effectiveDate")

  override fun fromJson(reader: JsonReader): CreateSbIdResponse {
    var effectiveDate: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> effectiveDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "effectiveDate", "effective_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the key; without skipValue the next selectName would meet a
          // value where a name is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} reaches here with effectiveDate still null and fails as a missing property.
    return CreateSbIdResponse(
        effectiveDate = effectiveDate ?: throw Util.missingProperty("effectiveDate",
            "effective_date", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CreateSbIdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("effective_date")
    dateAdapter.toJson(writer, value_.effectiveDate)
    writer.endObject()
  }
}
