/*
 * Reads and writes UserTierBenefitLink as a JSON object with text and url keys, using one nullable
 * string adapter for both. Absent keys or JSON nulls leave a field null, and unrecognised keys are
 * skipped, so partial objects decode.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserTierBenefitLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserTierBenefitLink>() {
  /**
   * Index 0 is text and 1 is url; the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): UserTierBenefitLink {
    var text: String? = null
    var url: String? = null
    reader.beginObject()
    // A repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTierBenefitLink(
        text = text,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserTierBenefitLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written; a null value is emitted or dropped according to the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserTierBenefitLink").append(')') }
}
