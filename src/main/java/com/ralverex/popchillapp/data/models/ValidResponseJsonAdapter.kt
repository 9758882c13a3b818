/*
 * Converts between ValidResponse and a JSON object with one is_valid key. fromJson scans the keys,
 * keeps is_valid and skips the others, then fails if is_valid never appeared. toJson always writes
 * that one key.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ValidResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isValid")

  public override fun fromJson(reader: JsonReader): ValidResponse {
    var isValid: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for is_valid and -1 for any other key, leaving that key unread, so it
      // must then be skipped by name and by value.
      when (reader.selectName(options)) {
        0 -> isValid = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isValid", "is_valid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with isValid still null and throws; a repeated is_valid
    // keeps its last value.
    return ValidResponse(
        isValid = isValid ?: throw Util.missingProperty("isValid", "is_valid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ValidResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_valid")
    booleanAdapter.toJson(writer, value.isValid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ValidResponse").append(')') }
}
