/*
 * Converts MyProduct objects to and from JSON with Moshi, mapping snake_case keys such as
 * "product_no" and "image" onto the Kotlin properties. fromJson walks the object once. It matches
 * each key against the options table and decodes the value with one of the per-type adapters built
 * in the constructor. It then builds the product with the plain constructor, or with a cached
 * reflective constructor that takes a bitmask when currency or locale was absent. toJson writes
 * every property under its JSON key in a fixed order.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class MyProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyProduct>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson depend on these positions; for example, "currency" at 7 and "locale" at 8 line up
   * with the mask bits cleared in those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_no", "custom_sku",
      "status", "price", "title", "brand_name", "original_price", "currency", "locale", "tag",
      "image", "mask", "view_count", "saved_count", "create_date", "is_pinned", "pin_count_down",
      "is_featured_product", "video", "isSaved")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "no")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customSku")

  /**
   * Shared by status, title and thumbnailUrl; the "status" label only names the first property
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Used for non-null ints (price, view and saved counts, createDate), so a null result makes
   * fromJson throw.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "price")

  /**
   * The boxed Integer type lets a JSON null become a null originalPrice instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "originalPrice")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPinned")

  private val nullableVideoObjectAdapter: JsonAdapter<VideoObject?> =
      moshi.adapter(VideoObject::class.java, emptySet(), "video")

  // Cached constructor that takes the default-value mask
  @Volatile
  private var constructorRef: Constructor<MyProduct>? = null

  /**
   * Collects each value into a local variable during one pass over the object, checks the required
   * ones, then constructs the product and applies isSaved afterwards.
   */
  override fun fromJson(reader: JsonReader): MyProduct {
    // Each local stays null until its key is seen, so after the loop null means either the key was
    // absent or a nullable field held JSON null.
    var no: Long? = null
    var customSku: String? = null
    var status: String? = null
    var price: Int? = null
    var title: String? = null
    var brandName: String? = null
    var originalPrice: Int? = null
    var currency: String? = null
    var locale: String? = null
    var tags: List<String>? = null
    var thumbnailUrl: String? = null
    var mask: String? = null
    var viewCount: Int? = null
    var savedCount: Int? = null
    var createDate: Int? = null
    var isPinned: Boolean? = null
    var pinCountDown: String? = null
    var isFeaturedProduct: Boolean? = null
    var video: VideoObject? = null
    var isSaved: Boolean? = null
    // A cleared bit marks a parameter with a default value as present
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null field throws unexpectedNull here at once; a key
        // that never appears is caught later by missingProperty.
        0 -> no = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "product_no",
            reader)
        1 -> customSku = nullableStringAdapter.fromJson(reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> brandName = nullableStringAdapter.fromJson(reader)
        6 -> originalPrice = nullableIntAdapter.fromJson(reader)
        7 -> {
          currency = nullableStringAdapter.fromJson(reader)
          // mask0 starts as -1 with all bits set, and this clears bit 7 (0x80); presence is
          // recorded even when the value is JSON null, so null is passed through rather than the
          // default.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          locale = nullableStringAdapter.fromJson(reader)
          // Clears bit 8 (0x100); if both currency and locale are read, -1 becomes 0xfffffe7f.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> tags = nullableListOfStringAdapter.fromJson(reader)
        // The "image" key fills thumbnailUrl and must be a non-null string.
        10 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailUrl",
            "image", reader)
        11 -> mask = nullableStringAdapter.fromJson(reader)
        12 -> viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount",
            "view_count", reader)
        13 -> savedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedCount",
            "saved_count", reader)
        14 -> createDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate",
            "create_date", reader)
        15 -> isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPinned",
            "is_pinned", reader)
        16 -> pinCountDown = nullableStringAdapter.fromJson(reader)
        17 -> isFeaturedProduct = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeaturedProduct",
            "is_featured_product", reader)
        18 -> video = nullableVideoObjectAdapter.fromJson(reader)
        // isSaved is passed to neither constructor; it is applied to the result after
        // construction.
        19 -> isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved",
            "isSaved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key and its whole value, nested arrays and objects included, so
          // the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: MyProduct
    // Only bits 7 and 8 are ever cleared, so equality means both currency and locale keys
    // appeared; if only currency is present, mask0 is 0xffffff7f and the else branch lets the
    // class default fill locale.
    if (mask0 == 0xfffffe7f.toInt()) {
      // All parameters with default values are present
      result = MyProduct(
          no = no ?: throw Util.missingProperty("no", "product_no", reader),
          customSku = customSku,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          brandName = brandName,
          originalPrice = originalPrice,
          currency = currency,
          locale = locale,
          tags = tags,
          thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "image", reader),
          mask = mask,
          viewCount = viewCount ?: throw Util.missingProperty("viewCount", "view_count", reader),
          savedCount = savedCount ?: throw Util.missingProperty("savedCount", "saved_count", reader),
          createDate = createDate ?: throw Util.missingProperty("createDate", "create_date", reader),
          isPinned = isPinned ?: throw Util.missingProperty("isPinned", "is_pinned", reader),
          pinCountDown = pinCountDown,
          isFeaturedProduct = isFeaturedProduct ?: throw Util.missingProperty("isFeaturedProduct",
              "is_featured_product", reader),
          video = video
      )
    } else {
      // Some defaults are missing, so use the synthetic constructor with the mask
      val localConstructor: Constructor<MyProduct> = this.constructorRef
          ?: MyProduct::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java, List::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Boolean::class.javaPrimitiveType, VideoObject::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // On first need the constructor is looked up by reflection and stored in the volatile
      // constructorRef; concurrent first calls may each look it up, and whichever value is stored
      // is reused. mask0 tells this constructor which default-valued parameters to compute, and
      // the trailing null fills the marker slot.
      result = localConstructor.newInstance(
          no ?: throw Util.missingProperty("no", "product_no", reader),
          customSku,
          status ?: throw Util.missingProperty("status", "status", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          brandName,
          originalPrice,
          currency,
          locale,
          tags,
          thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "image", reader),
          mask,
          viewCount ?: throw Util.missingProperty("viewCount", "view_count", reader),
          savedCount ?: throw Util.missingProperty("savedCount", "saved_count", reader),
          createDate ?: throw Util.missingProperty("createDate", "create_date", reader),
          isPinned ?: throw Util.missingProperty("isPinned", "is_pinned", reader),
          pinCountDown,
          isFeaturedProduct ?: throw Util.missingProperty("isFeaturedProduct", "is_featured_product", reader),
          video,
          mask0,
          null
      )
    }
    // When "isSaved" was absent, the value the constructed object already holds is kept.
    result.isSaved = isSaved ?: result.isSaved
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MyProduct?) {
    if (value_ == null) {
      // This adapter accepts only non-null products; a nullable value needs the nullSafe wrapper
      // around it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_no")
    longAdapter.toJson(writer, value_.no)
    writer.name("custom_sku")
    nullableStringAdapter.toJson(writer, value_.customSku)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("brand_name")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("original_price")
    nullableIntAdapter.toJson(writer, value_.originalPrice)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("tag")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("image")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("mask")
    nullableStringAdapter.toJson(writer, value_.mask)
    writer.name("view_count")
    intAdapter.toJson(writer, value_.viewCount)
    writer.name("saved_count")
    intAdapter.toJson(writer, value_.savedCount)
    writer.name("create_date")
    intAdapter.toJson(writer, value_.createDate)
    writer.name("is_pinned")
    booleanAdapter.toJson(writer, value_.isPinned)
    writer.name("pin_count_down")
    nullableStringAdapter.toJson(writer, value_.pinCountDown)
    writer.name("is_featured_product")
    booleanAdapter.toJson(writer, value_.isFeaturedProduct)
    writer.name("video")
    nullableVideoObjectAdapter.toJson(writer, value_.video)
    // Written under the same "isSaved" key that fromJson reads, so a round trip restores the flag
    // through the assignment after construction.
    writer.name("isSaved")
    booleanAdapter.toJson(writer, value_.isSaved)
    writer.endObject()
  }

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(MyProduct)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MyProduct").append(')') }
}
