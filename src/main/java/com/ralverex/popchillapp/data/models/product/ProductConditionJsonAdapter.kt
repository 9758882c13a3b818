/*
 * Reads and writes ProductCondition as a JSON object with keys id, display_name and note. fromJson
 * gathers each key into a nullable local while skipping unknown keys. After endObject it requires
 * id and display_name, while note stays optional and may be null. toJson writes the three keys in
 * that order.
 */
package com.ralverex.popchillapp.data.models.product

import java.io.IOException

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ProductConditionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCondition>() {
  /**
   * The index in this list is what selectName returns, and it must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name", "note")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Kept apart from stringAdapter because it lets a JSON null through, which note needs and name
   * must reject.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ProductCondition {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var note: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        // For {"id":2,"display_name":"Good"} the result has a null note, but "display_name":null
        // throws here rather than at the end.
        1 -> name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "display_name", reader)
        2 -> note = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductCondition(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "display_name", reader),
        note = note
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductCondition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductCondition").append(')')
    }
}
