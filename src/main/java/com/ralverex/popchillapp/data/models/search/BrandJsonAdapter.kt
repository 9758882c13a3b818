/*
 * Converts Brand to and from JSON with the keys brand_id, name, product_count and image. fromJson
 * collects each field into a nullable local, accepting keys in any order. It throws if any key
 * holds a JSON null, or if any key is still absent when the object closes. toJson writes all four
 * keys in fixed order. The int adapter and the string adapter are each shared by two fields.
 */
package com.ralverex.popchillapp.data.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Brand>() {
  /**
   * Positions in this list are the numbers matched in fromJson's when: 0 brand_id, 1 name, 2
   * product_count, 3 image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand_id", "name", "product_count",
      "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Brand").append(')') }

  override fun fromJson(reader: JsonReader): Brand {
    var id: Int? = null
    var name: String? = null
    var productCount: Int? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "brand_id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> productCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productCount", "product_count", reader)
        3 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only here, after endObject, so a key absent from the payload is
    // reported differently from one present with a null value.
    return Brand(
        id = id ?: throw Util.missingProperty("id", "brand_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        productCount = productCount ?: throw Util.missingProperty("productCount", "product_count",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Brand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("product_count")
    intAdapter.toJson(writer, value_.productCount)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
