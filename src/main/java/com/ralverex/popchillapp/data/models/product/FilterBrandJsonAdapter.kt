/*
 * Converts FilterBrand to and from JSON with Moshi, mapping the JSON key brand to the name
 * property. While scanning an object, fromJson collects each known key into a nullable local.
 * After the whole object is read, it builds the instance and checks that both required keys were
 * present. toJson writes id, brand and isSelected every time, so isSelected survives a round trip
 * through this adapter.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("unused")
class FilterBrandJsonAdapter(moshi: Moshi) : JsonAdapter<FilterBrand>() {
  /**
   * selectName returns the index in this list, so 0 is id, 1 is brand and 2 is isSelected. Any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "brand", "isSelected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  override fun toString(): String {
    return buildString(33) { append("GeneratedJsonAdapter(FilterBrand)") }
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FilterBrand {
    var id: Int? = null
    var name: String? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than leaving id unset.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "brand", reader)
        }
        2 -> {
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
        }
      }
    }
    reader.endObject()
    // If id or brand never appeared, missingProperty throws only after the object has been
    // consumed.
    return FilterBrand(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "brand", reader)
    ).apply {
      // With no isSelected key, the value from the property initializer, false, is kept.
      this.isSelected = isSelected ?: this.isSelected
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: FilterBrand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
