package com.ralverex.popchillapp.data.models.profile.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdatePhoneResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePhoneResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.a("countdown", "phone")

  private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(),
      "countdown")

  private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "phone")

  override fun fromJson(reader: JsonReader): UpdatePhoneResponse {
    var countdown: Int? = null
    var phone: String? = null
    reader.d()
    while (reader.o()) {
      // A -1 match means the name is not in options, so no field is set from it.
      when (reader.N(options)) {
        -1 -> {
          reader.Y()
          reader.Z()
        }
        // An explicit JSON null is rejected here, not only a missing key.
        0 -> countdown = intAdapter.fromJson(reader) ?: throw Util.l("countdown", "countdown",
            reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.l("phone", "phone", reader)
      }
    }
    reader.l()
    // Keys never seen leave the locals null, which throws here instead of defaulting.
    return UpdatePhoneResponse(
        countdown = countdown ?: throw Util.g("countdown", "countdown", reader),
        phone = phone ?: throw Util.g("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: UpdatePhoneResponse?) {
    // Only non-null values can be written; a null response throws at once.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("countdown")
    intAdapter.toJson(writer, `value_`.countdown)
    writer.p("phone")
    stringAdapter.toJson(writer, `value_`.phone)
    writer.m()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("UpdatePhoneResponse").append(')')
  }
}
