/*
 * Converts UpdatePhoneResponse to and from JSON with Moshi. The int and string adapters are built
 * once in the constructor and reused on every call. fromJson walks the object once, matches each
 * key against the options table and sends its value to the matching adapter. Unknown keys are
 * skipped. An explicit null throws at that key, and a key that never appears throws after the
 * object closes. toJson writes both keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.profile.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePhoneResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePhoneResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countdown", "phone")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "countdown")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phone")

  override fun fromJson(reader: JsonReader): UpdatePhoneResponse {
    var countdown: Int? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, which is 0 for countdown and 1 for phone,
      // or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // The name and the value must both be skipped so that the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> countdown = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countdown", "countdown",
            reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
      }
    }
    reader.endObject()
    return UpdatePhoneResponse(
        countdown = countdown ?: throw Util.missingProperty("countdown", "countdown", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: UpdatePhoneResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countdown")
    intAdapter.toJson(writer, `value_`.countdown)
    writer.name("phone")
    stringAdapter.toJson(writer, `value_`.phone)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the length of the returned text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("UpdatePhoneResponse").append(')')
  }
}
