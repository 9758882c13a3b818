/*
 * Converts DisputeDetails to and from JSON with Moshi, matching keys by the position of their name
 * in options. fromJson streams the object into local nullable variables and then builds the data
 * class, throwing when any required key is null or absent. toJson writes all five keys in a fixed
 * order. One String adapter serves the four required fields, and a nullable one serves
 * reviewed_at.
 */
package com.ralverex.popchillapp.data.models.order.dispute

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "unused",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class DisputeDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeDetails>() {
  /**
   * selectName returns the index of a key in this list, so reordering it would shift the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "reason", "note",
      "review_status", "reviewed_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "raisedAt")

  /**
   * Comes from the same Moshi lookup as stringAdapter; only the call sites differ, since a null
   * processedAt is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "processedAt")

  override fun toString(): String = "GeneratedJsonAdapter(DisputeDetails)"

  override fun fromJson(reader: JsonReader): DisputeDetails {
    var raisedAt: String? = null
    var title: String? = null
    var description: String? = null
    var processedResult: String? = null
    var processedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> raisedAt = stringAdapter.fromJson(reader)
	        ?: throw Util.unexpectedNull("raisedAt", "created_at", reader)
        1 -> title = stringAdapter.fromJson(reader)
	        ?: throw Util.unexpectedNull("title", "reason", reader)
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "note", reader)
        3 -> processedResult = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("processedResult", "review_status",
                reader)
        4 -> processedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would meet it where a name is
          // expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a required key never seen raises missingProperty;
    // for example, JSON without note fails here.
    return DisputeDetails(
        raisedAt = raisedAt ?: throw Util.missingProperty("raisedAt", "created_at", reader),
        title = title ?: throw Util.missingProperty("title", "reason", reader),
        description = description ?: throw Util.missingProperty("description", "note", reader),
        processedResult = processedResult ?: throw Util.missingProperty("processedResult",
            "review_status", reader),
        processedAt = processedAt
    )
  }

  override fun toJson(writer: JsonWriter, value: DisputeDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    stringAdapter.toJson(writer, value.raisedAt)
    writer.name("reason")
    stringAdapter.toJson(writer, value.title)
    writer.name("note")
    stringAdapter.toJson(writer, value.description)
    writer.name("review_status")
    stringAdapter.toJson(writer, value.processedResult)
    writer.name("reviewed_at")
    nullableStringAdapter.toJson(writer, value.processedAt)
    writer.endObject()
  }
}
