/*
 * Reads and writes ChartImages as a JSON object with the string keys "web" and "mobile". fromJson
 * collects each known key into a local variable, skips any other key, and builds the object only
 * once the reader has left it. It throws if a key is null or absent. toJson always emits both keys
 * in that order.
 */
package com.ralverex.popchillapp.data.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChartImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChartImages>() {
  /**
   * Index 0 is "web" and index 1 is "mobile", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("web", "mobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "web")

  @Suppress("NullableProblemWithGenericType")
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChartImages").append(')') }

  override fun fromJson(reader: JsonReader): ChartImages {
    var web: String? = null
    var mobile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately with unexpectedNull, before the rest of the
        // object is read.
        0 -> web = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("web", "web",
            reader)
        1 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"web":"a"}, the loop finishes normally and the missing "mobile" throws missingProperty
    // here.
    return ChartImages(
        web = web ?: throw Util.missingProperty("web", "web", reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChartImages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("web")
    stringAdapter.toJson(writer, value.web)
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.endObject()
  }
}
