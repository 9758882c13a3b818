/*
 * Converts SellerProductBargainGroup values to and from JSON objects with Moshi. Adapters for each
 * field type are fetched once when the adapter is built. The items array goes through a List
 * adapter that hands each element to whatever adapter Moshi resolves for ProductBargain. fromJson
 * collects keys in any order and builds the group only after the object closes. toJson writes the
 * five keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SellerProductBargainGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SellerProductBargainGroup>()
    {
  /**
   * Each name's index is the branch number used in fromJson, so order here and there must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "currency", "price",
      "started_at", "items")

  private val bargainProductAdapter: JsonAdapter<BargainProduct> =
      moshi.adapter(BargainProduct::class.java, emptySet(), "product")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startedAt")

  /**
   * Built from a parameterized List<ProductBargain> type so Moshi can resolve an element adapter
   * for the list.
   */
  private val listOfProductBargainAdapter: JsonAdapter<List<ProductBargain>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductBargain::class.java),
      emptySet(), "bargainItems")

  /**
   * Required keys with a JSON null throw unexpectedNull at once, while absent ones fail after
   * endObject via missingProperty. An empty items array is accepted and yields an empty list.
   */
  override fun fromJson(reader: JsonReader): SellerProductBargainGroup {
    var product: BargainProduct? = null
    var currency: String? = null
    var price: Int? = null
    var startedAt: String? = null
    var bargainItems: List<ProductBargain>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product = bargainProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // started_at is the only field allowed to be null or absent.
        3 -> startedAt = nullableStringAdapter.fromJson(reader)
        4 -> bargainItems = listOfProductBargainAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bargainItems", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in argument order, so if both product and items are absent,
    // product is named in the error.
    return SellerProductBargainGroup(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        startedAt = startedAt,
        bargainItems = bargainItems ?: throw Util.missingProperty("bargainItems", "items", reader)
    )
  }

  /**
   * A null group cannot be written here; callers must wrap the adapter with nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: SellerProductBargainGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    bargainProductAdapter.toJson(writer, value_.product)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("items")
    listOfProductBargainAdapter.toJson(writer, value_.bargainItems)
    writer.endObject()
  }

  /**
   * The number only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SellerProductBargainGroup").append(')')
  }
}
