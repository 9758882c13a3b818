/*
 * Converts PrivateConfig to and from a JSON object. It matches each key against a fixed option
 * list and passes every value through one shared nullable String adapter. Reading tolerates
 * unknown keys and absent keys. Writing emits both keys in a fixed order, whether or not their
 * values are null.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrivateConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivateConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fb_pixel_id", "fb_pixel_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fbPixelId")

  override fun fromJson(reader: JsonReader): PrivateConfig {
    reader.beginObject()
    var fbPixelId: String? = null
    var fbPixelToken: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for fb_pixel_id, 1 for fb_pixel_token,
      // and -1 for any other key. For -1, both the name and the value are skipped so parsing can
      // continue.
      when (reader.selectName(options)) {
        0 -> fbPixelId = nullableStringAdapter.fromJson(reader)
        1 -> fbPixelToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivateConfig(
        fbPixelId = fbPixelId,
        fbPixelToken = fbPixelToken
    )
  }

  override fun toJson(writer: JsonWriter, value: PrivateConfig?) {
    // A null PrivateConfig is rejected here; callers wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fb_pixel_id")
    nullableStringAdapter.toJson(writer, value.fbPixelId)
    writer.name("fb_pixel_token")
    nullableStringAdapter.toJson(writer, value.fbPixelToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PrivateConfig").append(')') }
}
