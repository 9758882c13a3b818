/*
 * Converts BargainProduct to and from JSON using the key main_image for the image property.
 * fromJson gathers the five fields into nullable locals in whatever order the keys arrive, then
 * constructs the product. toJson emits them in declaration order. Three shared adapters, for long,
 * string and int, are created in init.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
)
public class BargainProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BargainProduct>() {
  /**
   * Every field is required: a missing key and a null value both throw, but at different points.
   */
  public override fun fromJson(reader: JsonReader): BargainProduct {
    var no: Long? = null
    var image: String? = null
    var title: String? = null
    var currency: String? = null
    var price: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // no is read as a Long, so a JSON number that does not fit a long is rejected by the long
        // adapter.
        0 -> no = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        // Error messages give both the property name image and the JSON key main_image, so the
        // failing key can be found in the payload.
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "main_image", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so unknown keys
          // never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject. The first missing field in declaration order is the one
    // reported, for example no for an empty object.
    return BargainProduct(
      no = no ?: throw Util.missingProperty("no", "no", reader),
      image = image ?: throw Util.missingProperty("image", "main_image", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BargainProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("no")
    longAdapter.toJson(writer, value_.no)
    writer.name("main_image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BargainProduct)"

  private val stringAdapter: JsonAdapter<String>

  private val longAdapter: JsonAdapter<Long>

  private val intAdapter: JsonAdapter<Int>

  /**
   * The positions 0 to 4 here are the branch numbers in fromJson, so the list and the when must
   * stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("no", "main_image", "title",
      "currency", "price", )

  init {
    // The string adapter is shared by image, title and currency.
    longAdapter = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "no")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "image")
    intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "price")
  }
}
