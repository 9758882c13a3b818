/*
 * Converts UserTierCommissionData to and from JSON, and all three of its properties are required.
 * fromJson scans keys in any order and collects their values into nullable locals. It builds the
 * object only once every local is set. A single string adapter serves both labels, and a float
 * adapter serves rate.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserTierCommissionDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserTierCommissionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source_label",
      "rate_label", "rate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sourceLabel")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "rate")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): UserTierCommissionData {
    var sourceLabel: String? = null
    var rateLabel: String? = null
    var rate: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws at once, with an error naming both the Kotlin property
        // and the JSON key, e.g. rateLabel and rate_label.
        0 -> sourceLabel = stringAdapter.fromJson(reader) ?: 
            throw Util.unexpectedNull("sourceLabel", "source_label", reader)
        1 -> rateLabel = stringAdapter.fromJson(reader) ?: 
            throw Util.unexpectedNull("rateLabel", "rate_label", reader)
        2 -> rate = floatAdapter.fromJson(reader) ?: 
            throw Util.unexpectedNull("rate", "rate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTierCommissionData(
        sourceLabel = sourceLabel ?: throw Util.missingProperty("sourceLabel", "source_label",
            reader),
        rateLabel = rateLabel ?: throw Util.missingProperty("rateLabel", "rate_label", reader),
        rate = rate ?: throw Util.missingProperty("rate", "rate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserTierCommissionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so all three keys always appear in the output.
    writer.beginObject()
    writer.name("source_label")
    stringAdapter.toJson(writer, value_.sourceLabel)
    writer.name("rate_label")
    stringAdapter.toJson(writer, value_.rateLabel)
    writer.name("rate")
    floatAdapter.toJson(writer, value_.rate)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserTierCommissionData").append(')') }
}
