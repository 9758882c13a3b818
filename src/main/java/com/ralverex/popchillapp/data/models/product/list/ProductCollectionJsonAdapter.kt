/*
 * Reads and writes ProductCollection with Moshi for the keys title, banner_image and products.
 * fromJson walks the object once, storing each recognised value in a local variable and skipping
 * unknown keys. It then requires title and products before constructing the result. toJson writes
 * the three keys back in that same order.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.product.UserProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "banner_image",
      "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bannerImage")

  /**
   * The element type is built with Types.newParameterizedType, so Moshi returns a list adapter
   * that reads each entry with the UserProduct adapter.
   */
  private val listOfUserProductAdapter: JsonAdapter<List<UserProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserProduct::class.java),
      emptySet(), "products")

  override fun fromJson(reader: JsonReader): ProductCollection {
    var title: String? = null
    var bannerImage: String? = null
    var products: List<UserProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit JSON
      // null for title or products throws at once.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> bannerImage = nullableStringAdapter.fromJson(reader)
        2 -> products = listOfUserProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "products", "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing title or products throws here, while a missing banner_image simply leaves
    // bannerImage null.
    return ProductCollection(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bannerImage = bannerImage,
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("banner_image")
    nullableStringAdapter.toJson(writer, value_.bannerImage)
    writer.name("products")
    listOfUserProductAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * The capacity 39 is 21 prefix characters, 17 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductCollection").append(')')
  }
}
