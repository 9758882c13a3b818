/*
 * Reads and writes ProfileUpdate, whose only field, updated_at, is required and non-null. Parsing
 * separates two failures. A key that is present with a null value fails at once. A key missing
 * from the whole object fails only after endObject. How the Date is encoded depends on the Date
 * adapter that the Moshi instance supplies.
 */
package com.ralverex.popchillapp.data.models

import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated_at")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "updatedAt")

  override fun fromJson(reader: JsonReader): ProfileUpdate {
    reader.beginObject()
    var updatedAt: Date? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, e.g. {"updated_at": null}, throws here at once instead of being
        // treated as missing.
        0 -> updatedAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileUpdate(
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileUpdate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated_at")
    dateAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProfileUpdate").append(')') }
}
