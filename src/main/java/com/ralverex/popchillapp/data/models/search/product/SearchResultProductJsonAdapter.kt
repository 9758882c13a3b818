/*
 * Turns JSON objects into SearchResultProduct and back with Moshi, one field at a time. fromJson
 * reads each key through the options table into a local. It records in a bit mask whether currency
 * and locale appeared, then calls the plain constructor when both did and the reflective defaults
 * constructor otherwise. isSaved is handled outside both constructors: it is read as an optional
 * key and assigned after the object exists. toJson writes the seventeen constructor properties
 * plus isSaved under the same names.
 */
package com.ralverex.popchillapp.data.models.search.product

import com.ralverex.popchillapp.data.models.product.ImageTag
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Per-type delegate adapters are looked up once from the given Moshi instance when the adapter is
 * built, then reused for every read and write.
 */
class SearchResultProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_no", "image",
        "price", "currency", "locale", "status", "sell_started_at", "title", "brand_name",
        "original_price", "tag", "price_reduction", "seller_badge", "image_tag_top_left",
        "coupon_tag", "video", "isSaved")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      setOf(), "itemId")

    /**
     * One adapter serves imageUrl, status and title, and each read is followed by its own null
     * check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "imageUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "price")

    /**
     * Shared by currency, locale, brandName, priceReduction, sellerBadge and couponTag, where a
     * JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "currency")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(),
      "startedAt")

    /**
     * Uses the boxed Integer type so originalPrice can hold null, unlike intAdapter for price.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "originalPrice")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "tags")

    private val nullableImageTagAdapter: JsonAdapter<ImageTag?> = moshi.adapter(ImageTag::class.java,
      setOf(), "imageTagTopLeft")

    private val nullableVideoObjectAdapter: JsonAdapter<VideoObject?> =
      moshi.adapter(VideoObject::class.java, setOf(), "video")

    /**
     * Reads the extra isSaved key, which is not a constructor parameter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "isSaved")

    @Volatile
    private var constructorRef: Constructor<SearchResultProduct>? = null

    /**
     * Capacity 41 fits the fixed text "GeneratedJsonAdapter(SearchResultProduct)" exactly.
     */
    override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchResultProduct").append(')')
    }

    /**
     * Each local starts as null to mean "not seen". Required ones that stay null cause
     * Util.missingProperty once the object ends. A repeated key overwrites the earlier value,
     * since each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): SearchResultProduct {
      var itemId: Long? = null
      var productNo: Long? = null
      var imageUrl: String? = null
      var price: Int? = null
      var currency: String? = null
      var locale: String? = null
      var status: String? = null
      var startedAt: Date? = null
      var title: String? = null
      var brandName: String? = null
      var originalPrice: Int? = null
      var tags: List<String>? = null
      var priceReduction: String? = null
      var sellerBadge: String? = null
      var imageTagTopLeft: ImageTag? = null
      var couponTag: String? = null
      var video: VideoObject? = null
      var isSaved: Boolean? = null
      // All 32 bits start set. Reading currency clears bit 4 (0x10) and reading locale clears bit
      // 5 (0x20), matching their parameter positions 4 and 5. A bit still set later tells the
      // constructor to apply that parameter's default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns the matching options index, or -1 for a name not in the table.
        when (reader.selectName(options)) {
          0 -> {
              // A present key with a null value throws here through Util.unexpectedNull. A missing key throws
              // later through Util.missingProperty.
              itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "id",
                  reader)
          }
          1 -> {
              productNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNo",
                  "product_no", reader)
          }
          2 -> {
              imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                  "image", reader)
          }
          3 -> {
              price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          }
          // The bit is cleared even when the value is null, which keeps an explicit null instead
          // of the "TWD" default.
          4 -> {
              currency = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x10.inv()
              }
          // Same scheme as currency, guarding the "zh-TW" default.
          5 -> {
              locale = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x20.inv()
          }
          6 -> {
              status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                  reader)
          }
          // Optional keys without a default need no mask bit, because an absent key and a JSON
          // null both leave the local at null.
          7 -> startedAt = nullableDateAdapter.fromJson(reader)
          8 -> {
              title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                  reader)
          }
          9 -> brandName = nullableStringAdapter.fromJson(reader)
          10 -> originalPrice = nullableIntAdapter.fromJson(reader)
          11 -> {
              tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tag",
                  reader)
          }
          12 -> priceReduction = nullableStringAdapter.fromJson(reader)
          13 -> sellerBadge = nullableStringAdapter.fromJson(reader)
          14 -> imageTagTopLeft = nullableImageTagAdapter.fromJson(reader)
          15 -> couponTag = nullableStringAdapter.fromJson(reader)
          16 -> video = nullableVideoObjectAdapter.fromJson(reader)
          // The key may be absent, but a JSON null is rejected. The value is applied only after
          // construction.
          17 -> {
              isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
                  "isSaved", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      // Consumes the closing brace before validation, so missing-property errors are raised only
      // after the whole object has been read.
      reader.endObject()
      // This constant is -1 with bits 4 and 5 cleared, meaning both currency and locale were
      // present, so no defaults are needed and the ordinary constructor runs. Example: with only
      // currency present, mask0 is 0xffffffef and bit 5 is still set, so the reflective path runs
      // and locale becomes "zh-TW".
      if (mask0 == 0xffffffcf.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return SearchResultProduct(
          itemId = itemId ?: throw Util.missingProperty("itemId", "id", reader),
          productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          currency = currency,
          locale = locale,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          startedAt = startedAt,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          brandName = brandName,
          originalPrice = originalPrice,
          tags = tags ?: throw Util.missingProperty("tags", "tag", reader),
          priceReduction = priceReduction,
          sellerBadge = sellerBadge,
          imageTagTopLeft = imageTagTopLeft,
          couponTag = couponTag,
          video = video
        ).also {
          // Without an isSaved key, the instance keeps its own initial false.
          it.isSaved = isSaved ?: it.isSaved
        }
      }
      // These types must match the primary constructor in order, followed by the Int mask and the
      // Util.DEFAULT_CONSTRUCTOR_MARKER marker. Adding a property means updating this list, options and the mask bits
      // together. The result is cached, and concurrent first calls may each repeat the lookup.
      val localConstructor: Constructor<SearchResultProduct> = this.constructorRef ?:
          SearchResultProduct::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Date::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
          String::class.java, String::class.java, ImageTag::class.java, String::class.java,
          VideoObject::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached when currency, locale or both were absent. The trailing null fills the marker
      // slot, and required fields are checked here the same way as on the direct path.
      return localConstructor.newInstance(
        itemId ?: throw Util.missingProperty("itemId", "id", reader),
        productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
        imageUrl ?: throw Util.missingProperty("imageUrl", "image", reader),
        price ?: throw Util.missingProperty("price", "price", reader),
        currency,
        locale,
        status ?: throw Util.missingProperty("status", "status", reader),
        startedAt,
        title ?: throw Util.missingProperty("title", "title", reader),
        brandName,
        originalPrice,
        tags ?: throw Util.missingProperty("tags", "tag", reader),
        priceReduction,
        sellerBadge,
        imageTagTopLeft,
        couponTag,
        video,
        mask0,
        null
      ).also {
        // Same post-construction isSaved assignment as the direct path.
        it.isSaved = isSaved ?: it.isSaved
      }
    }

    /**
     * Rejects a null value outright, so callers that need null handling must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultProduct?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in constructor order. priceDisplay, originalPriceDisplay and isSelling
      // are never written, since they are recomputed from price, currency and status on reading.
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value_.itemId)
      writer.name("product_no")
      longAdapter.toJson(writer, value_.productNo)
      writer.name("image")
      stringAdapter.toJson(writer, value_.imageUrl)
      writer.name("price")
      intAdapter.toJson(writer, value_.price)
      writer.name("currency")
      nullableStringAdapter.toJson(writer, value_.currency)
      writer.name("locale")
      nullableStringAdapter.toJson(writer, value_.locale)
      writer.name("status")
      stringAdapter.toJson(writer, value_.status)
      writer.name("sell_started_at")
      nullableDateAdapter.toJson(writer, value_.startedAt)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("brand_name")
      nullableStringAdapter.toJson(writer, value_.brandName)
      writer.name("original_price")
      nullableIntAdapter.toJson(writer, value_.originalPrice)
      writer.name("tag")
      listOfStringAdapter.toJson(writer, value_.tags)
      writer.name("price_reduction")
      nullableStringAdapter.toJson(writer, value_.priceReduction)
      writer.name("seller_badge")
      nullableStringAdapter.toJson(writer, value_.sellerBadge)
      writer.name("image_tag_top_left")
      nullableImageTagAdapter.toJson(writer, value_.imageTagTopLeft)
      writer.name("coupon_tag")
      nullableStringAdapter.toJson(writer, value_.couponTag)
      writer.name("video")
      nullableVideoObjectAdapter.toJson(writer, value_.video)
      // isSaved is written under its Kotlin name, which matches options index 17, so a round trip
      // through fromJson restores it.
      writer.name("isSaved")
      booleanAdapter.toJson(writer, value_.isSaved)
      writer.endObject()
    }
}
