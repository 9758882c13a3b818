/*
 * Converts CreateSellerSavedReceivingInfoResponse to and from a JSON object with required id and
 * created_at keys. The constructor fetches a Long and a Date adapter from Moshi once. fromJson
 * fills locals in any key order, skips other keys, then checks that both were seen; toJson writes
 * id before created_at.
 */
package com.ralverex.popchillapp.data.models.actions

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSellerSavedReceivingInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateSellerSavedReceivingInfoResponse>() {
  override fun toString(): String = "GeneratedJsonAdapter(${"CreateSellerSavedReceivingInfoResponse"})"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "created_at")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "createdAt")

  override fun fromJson(reader: JsonReader): CreateSellerSavedReceivingInfoResponse {
    var id: Long? = null
    var createdAt: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is read as a JSON number into a Long; a fractional value such as 12.5 is rejected by
        // the reader rather than rounded.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> createdAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-property checks, so the reader has consumed the whole
    // object even when construction then throws.
    reader.endObject()
    return CreateSellerSavedReceivingInfoResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CreateSellerSavedReceivingInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("created_at")
    dateAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
