/*
 * Converts ProductBargain values to and from JSON objects with Moshi, mapping snake_case keys onto
 * properties. The field adapters are fetched once from the Moshi instance at construction and
 * shared by both directions. fromJson reads keys in any order into local holders and builds the
 * object only after the closing brace, checking then that every required key appeared. toJson
 * always writes the same nine keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ProductBargainJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBargain>() {
  /**
   * The index of each name here is the number matched by the when branches in fromJson, so the
   * list and the branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status_code", "product",
      "buyer", "seller", "status_note", "currency", "price", "started_at")

  /**
   * One Int adapter is shared by id, status_code and price.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val bargainProductAdapter: JsonAdapter<BargainProduct> =
      moshi.adapter(BargainProduct::class.java, emptySet(), "product")

  /**
   * Shared by buyer and seller, both of which may be JSON null or absent.
   */
  private val nullableBargainUserAdapter: JsonAdapter<BargainUser?> =
      moshi.adapter(BargainUser::class.java, emptySet(), "buyer")

  /**
   * Shared by status_note and started_at, the two optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "statusNote")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * A JSON null on a required key throws unexpectedNull at once, while a required key that never
   * appears fails only after endObject via missingProperty. If a key repeats, the later value
   * wins: {"id":1,"id":2,...} gives id 2.
   */
  override fun fromJson(reader: JsonReader): ProductBargain {
    // A null local means the key has not been read yet; for required fields it is checked after
    // the loop.
    var id: Int? = null
    var statusCode: Int? = null
    var product: BargainProduct? = null
    var buyer: BargainUser? = null
    var seller: BargainUser? = null
    var statusNote: String? = null
    var currency: String? = null
    var price: Int? = null
    var startedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> statusCode = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("statusCode", "status_code", reader)
        2 -> product = bargainProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "product", reader)
        // Null or absent buyer is accepted and stays null, with no error.
        3 -> buyer = nullableBargainUserAdapter.fromJson(reader)
        4 -> seller = nullableBargainUserAdapter.fromJson(reader)
        5 -> statusNote = nullableStringAdapter.fromJson(reader)
        6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        7 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        8 -> startedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so the first missing one among id,
    // status_code, product, currency and price is the one reported.
    return ProductBargain(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        buyer = buyer,
        seller = seller,
        statusNote = statusNote,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        startedAt = startedAt
    )
  }

  /**
   * This adapter rejects a null value itself; callers that need to write null must wrap it with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductBargain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("status_code")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("product")
    bargainProductAdapter.toJson(writer, value_.product)
    writer.name("buyer")
    nullableBargainUserAdapter.toJson(writer, value_.buyer)
    writer.name("seller")
    nullableBargainUserAdapter.toJson(writer, value_.seller)
    writer.name("status_note")
    nullableStringAdapter.toJson(writer, value_.statusNote)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.endObject()
  }

  /**
   * The number only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ProductBargain").append(')')
  }
}
