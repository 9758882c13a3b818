/*
 * Converts SendVerifyCodeBody to and from a JSON object with a single key, type, which must hold a
 * non-null string. fromJson skips any other key. It rejects a type the adapter yields as null with
 * unexpectedNull, and a missing type with missingProperty once the object has closed. toJson
 * rejects a null body and writes only that one key.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendVerifyCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SendVerifyCodeBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(SendVerifyCodeBody)") }

  override fun fromJson(reader: JsonReader): SendVerifyCodeBody {
    reader.beginObject()
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If type appears more than once, the last value read wins.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
      }
    }
    reader.endObject()
    return SendVerifyCodeBody(
        type = type ?: throw Util.missingProperty("type", "type", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SendVerifyCodeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
