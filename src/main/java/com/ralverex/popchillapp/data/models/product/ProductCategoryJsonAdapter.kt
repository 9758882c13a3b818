/*
 * Converts a ProductCategory to and from a JSON object whose id and name keys are both required
 * and non-null. fromJson gathers each key into a nullable local and builds the object only after
 * endObject. toJson writes id then name through Moshi's Int and String adapters.
 */
package com.ralverex.popchillapp.data.models.product

import java.io.IOException

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ProductCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductCategory>() {
  /**
   * Position here is the index selectName returns: 0 for id, 1 for name, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ProductCategory {
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, while a JSON null for id or name throws at
      // once.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, id first, so {"id":3} fails with missingProperty for name.
    return ProductCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductCategory").append(')')
    }
}
