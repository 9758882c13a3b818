/*
 * Parses and writes CreateCouponResponse JSON in one pass over the object's keys. message and
 * success must be present and non-null, while id may be absent or null. Unknown keys are skipped,
 * so extra fields do not break parsing.
 */
package com.ralverex.popchillapp.data.models.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCouponResponse>() {
  /**
   * Indexes 0, 1 and 2 here match the when branches. {"id": 7} alone selects branch 2 but then
   * fails on the missing message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message","success","id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * Boxed Int lookup, so a JSON null id reads as Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): CreateCouponResponse {
    var message: String? = null
    var success: Boolean? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null values for message or success are errors, not defaults; {"message": null} throws
        // unexpectedNull at this key.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id needs no check, since absent and null both yield null.
    return CreateCouponResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        id = id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateCouponResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CreateCouponResponse)"
}
