/*
 * Reads and writes ProductBrand as a JSON object with id, name and is_boutique, each through its
 * own Moshi adapter. fromJson gathers the three values into nullable locals while scanning and
 * builds the object after endObject; all three are required, and none may be JSON null.
 */
package com.ralverex.popchillapp.data.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductBrandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBrand>() {
  /**
   * Positions 0, 1 and 2 select the branches in fromJson; reordering these names without the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "is_boutique")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isBoutique")

  public override fun fromJson(reader: JsonReader): ProductBrand {
    var id: Int? = null
    var name: String? = null
    var isBoutique: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> isBoutique = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBoutique",
            "is_boutique", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so {"name":"a"} reports id missing first; the error names both
    // the property and its JSON key.
    return ProductBrand(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isBoutique = isBoutique ?: throw Util.missingProperty("isBoutique", "is_boutique", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductBrand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always id, name, is_boutique, whatever order the fields were read in.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_boutique")
    booleanAdapter.toJson(writer, value_.isBoutique)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductBrand").append(')') }
}
