/*
 * Reads and writes ProductPane as a JSON object with Moshi, mapping snake_case keys to the
 * constructor parameters and to the body property message. fromJson gathers each known key into a
 * local and skips unknown keys. A bitmask tracks which parameters that have defaults were
 * supplied. If all five appear, it calls the primary constructor directly; otherwise it calls the
 * synthetic defaults constructor, looked up by reflection once and cached. In both paths message
 * is assigned after construction.
 */
package com.ralverex.popchillapp.data.models.sendbird

import com.ralverex.popchillapp.data.models.product.OriginalSellingPrice
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductPaneJsonAdapter(moshi: Moshi) : JsonAdapter<ProductPane>() {
  /**
   * The position of each name is the index that selectName returns and the when below switches on,
   * so the order must match the cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "image_url", "product_no", "order_no", "buyer_id", "seller_id", "price", "currency",
      "original_selling_price", "bargain_active", "bargain_id", "message")

  /**
   * Shared by title and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by imageUrl, productNo, orderNo and currency.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  /**
   * Shared by buyerId, sellerId and price.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "buyerId")

  private val nullableOriginalSellingPriceAdapter:
      JsonAdapter<OriginalSellingPrice?> =
      moshi.adapter(OriginalSellingPrice::class.java, emptySet(), "originalSellingPrice")

  /**
   * Uses the boxed type, so JSON null is accepted for bargainActive and bargainId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bargainActive")

  /**
   * Holds the reflected defaults constructor after its first lookup, so later calls skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProductPane>? = null

  override fun fromJson(reader: JsonReader): ProductPane {
    var title: String? = null
    var imageUrl: String? = null
    var productNo: String? = null
    var orderNo: String? = null
    // 0 is only a placeholder. While bit 4 stays set, the defaults constructor replaces it with
    // -1. The same holds for sellerId with bit 5.
    var buyerId: Int? = 0
    var sellerId: Int? = 0
    var price: Int? = null
    var currency: String? = null
    var originalSellingPrice: OriginalSellingPrice? = null
    var bargainActive: Int? = null
    var bargainId: Int? = null
    var message: String? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are discarded along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        1 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of imageUrl among the parameters. Each defaulted field
          // clears the bit of its own index: 4, 5, 7 or 9.
          mask = mask and 0xfffffffd.toInt()
        }
        // No mask bit is cleared because productNo has no default, so an absent key simply leaves
        // it null.
        2 -> productNo = nullableStringAdapter.fromJson(reader)
        3 -> orderNo = nullableStringAdapter.fromJson(reader)
        4 -> {
          buyerId = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("buyerId", "buyer_id", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          sellerId = intAdapter.fromJson(reader) ?: throw unexpectedNull("sellerId", "seller_id",
              reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          price = intAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        }
        7 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 ->
          originalSellingPrice = nullableOriginalSellingPriceAdapter.fromJson(reader)
        9 -> {
          bargainActive = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> bargainId = nullableIntAdapter.fromJson(reader)
        // message must be a non-null string when present. An absent key later leaves the
        // property's own "" in place.
        11 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
            "message", reader)
      }
    }
    reader.endObject()
    // Every parameter with a default value was present, so the primary constructor can be used
    if (mask == 0xfffffd4d.toInt()) {
      // buyerId and sellerId start at 0 and are only ever set to non-null values, so the casts
      // cannot fail.
      return ProductPane(
          title ?: throw missingProperty("title", "title", reader),
          imageUrl,
          productNo,
          orderNo,
          buyerId as Int,
          sellerId as Int,
          price ?: throw missingProperty("price", "price", reader),
          currency,
          originalSellingPrice,
          bargainActive,
          bargainId
      ).apply { this.message = message ?: this.message }
    }
    // Reads the volatile field once, so the null check and the call use the same reference.
    val localConstructor: Constructor<ProductPane>? = constructorRef
    if (localConstructor == null) {
      // Kotlin's defaults constructor takes the eleven parameters, then an int mask and a marker
      // argument. A set bit makes it use the declared default instead of the passed value.
      val constructorRef = ProductPane::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          OriginalSellingPrice::class.java, Integer::class.java, Integer::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Caches the lookup so later calls take the else branch.
      this@ProductPaneJsonAdapter.constructorRef = constructorRef
      // Example: if JSON lacks currency, bit 7 stays set and currency becomes "TWD". If currency
      // is present as null, the bit is cleared and it stays null.
      return constructorRef.newInstance(
          title ?: throw missingProperty("title", "title", reader),
          imageUrl,
          productNo,
          orderNo,
          buyerId,
          sellerId,
          price ?: throw missingProperty("price", "price", reader),
          currency,
          originalSellingPrice,
          bargainActive,
          bargainId,
          mask,
          null
      ).apply { this.message = message ?: this.message }
    } else {
      return localConstructor.newInstance(
          title ?: throw missingProperty("title", "title", reader),
          imageUrl,
          productNo,
          orderNo,
          buyerId,
          sellerId,
          price ?: throw missingProperty("price", "price", reader),
          currency,
          originalSellingPrice,
          bargainActive,
          bargainId,
          mask,
          null
      ).apply { this.message = message ?: this.message }
    }
  }

  /**
   * Writes all twelve keys in fixed order, including message. The derived values productNoLong,
   * crossCountryTextDisplay and priceDisplay are not written.
   */
  override fun toJson(writer: JsonWriter, value_: ProductPane?) {
    // A null ProductPane throws here unless this adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("product_no")
    nullableStringAdapter.toJson(writer, value_.productNo)
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("buyer_id")
    intAdapter.toJson(writer, value_.buyerId)
    writer.name("seller_id")
    intAdapter.toJson(writer, value_.sellerId)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("original_selling_price")
    nullableOriginalSellingPriceAdapter.toJson(writer, value_.originalSellingPrice)
    writer.name("bargain_active")
    nullableIntAdapter.toJson(writer, value_.bargainActive)
    writer.name("bargain_id")
    nullableIntAdapter.toJson(writer, value_.bargainId)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length of "GeneratedJsonAdapter(ProductPane)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter").append('(').append("ProductPane").append(')')
  }
}
