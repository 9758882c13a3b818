/*
 * Reads and writes UserIdResponse as a JSON object whose single key "user_id" holds the id.
 * fromJson collects the value into a nullable local and builds the object only after endObject.
 * toJson writes the same key back.
 */
package com.ralverex.popchillapp.data.models.profile

import unnamed.Assertions
import unnamed.FormatStrings
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): UserIdResponse {
    // Stays null until "user_id" is read, so absence is caught after the loop; a repeated key
    // keeps the last value.
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "user_id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "user_id" raises Moshi's missing-property error rather than defaulting to 0.
    return UserIdResponse(
        id = id ?: throw Util.missingProperty("id", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserIdResponse?) {
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = FormatStrings.build(36, "GeneratedJsonAdapter(UserIdResponse)")
}
