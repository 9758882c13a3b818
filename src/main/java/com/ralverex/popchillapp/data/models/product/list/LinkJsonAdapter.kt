/*
 * Reads and writes Link objects with Moshi, mapping the JSON keys url, label and active onto its
 * properties. fromJson gathers values into local nullable variables while walking the object. It
 * then checks that both required values were found before building the Link. toJson writes the
 * three keys back in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Link>() {
  /**
   * Names are matched by position, so indexes 0, 1 and 2 here must line up with the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "label", "active")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  override fun fromJson(reader: JsonReader): Link {
    var url: String? = null
    var label: String? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for label or active throws here. A key that never appears is
        // caught after the loop by missingProperty.
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Link(
        url = url,
        label = label ?: throw Util.missingProperty("label", "label", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  /**
   * The url value may be null and is passed to nullableStringAdapter as it is, while label and
   * active are never null in a built Link.
   */
  override fun toJson(writer: JsonWriter, value_: Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }

  /**
   * The capacity 26 equals the length of the returned text, 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Link").append(')')
  }
}
