/*
 * Converts UserProduct to and from JSON with Moshi, mapping snake_case keys such as product_no and
 * image onto the Kotlin property names. fromJson reads each key into a nullable local and records
 * in a bitmask which defaulted constructor arguments were present. It then builds the object with
 * the ordinary constructor or with a reflected defaults constructor cached in constructorRef, and
 * applies isSaved afterwards. toJson writes every property back under the same keys in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models.product

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserProductJsonAdapter(moshi: Moshi) : JsonAdapter<UserProduct>() {

  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson switch on. Reordering or inserting a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "product_no", "status", "image", "price", "title", "brand_name", "original_price", "currency",
      "locale", "sell_started_at", "tag", "price_reduction", "seller_badge", "recommendation_version",
      "image_tag_top_left", "coupon_tag", "video", "isSaved")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "no")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "brandName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "originalPrice")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "startedAt")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "tags")

  private val nullableImageTagAdapter: JsonAdapter<ImageTag?>
      = moshi.adapter(ImageTag::class.java, emptySet(), "imageTagTopLeft")

  private val nullableVideoObjectAdapter: JsonAdapter<VideoObject?>
      = moshi.adapter(VideoObject::class.java, emptySet(), "video")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSaved")

  @Volatile
  private var constructorRef: Constructor<UserProduct>? = null

  /**
   * 33 is exactly the length of the appended text, so the builder never grows.
   */
  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(UserProduct)") }

  override fun fromJson(reader: JsonReader): UserProduct {
    var id: Long? = null
    var no: Long? = null
    var status: String? = null
    var thumbnailUrl: String? = null
    var price: Int? = null
    var title: String? = null
    var brandName: String? = null
    var originalPrice: Int? = null
    var currency: String? = null
    var locale: String? = null
    var startedAt: Date? = null
    var tags: List<String>? = null
    var priceReduction: String? = null
    var sellerBadge: String? = null
    var recommendationVersion: String? = null
    var imageTagTopLeft: ImageTag? = null
    var couponTag: String? = null
    var video: VideoObject? = null
    var isSaved: Boolean? = null
    // Bit n stands for constructor parameter n, and a set bit tells the defaults constructor to
    // use that parameter's default. Starting at -1 marks every parameter as defaulted, and only
    // currency (bit 8) and locale (bit 9) ever get cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options. Those keys are skipped along with their
      // values, so extra fields in the payload are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = this.nullableLongAdapter.fromJson(reader)
        // Required fields fail here on an explicit JSON null. A key that is absent is caught later
        // by missingProperty when the object is built.
        1 -> no = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "no", "product_no", reader)
        2 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "status", "status", reader)
        3 -> thumbnailUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "thumbnailUrl", "image", reader)
        4 -> price = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "price", "price", reader)
        5 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "title", "title", reader)
        6 -> brandName = this.nullableStringAdapter.fromJson(reader)
        7 -> originalPrice = this.nullableIntAdapter.fromJson(reader)
        8 -> {
          currency = this.nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null. An explicit null therefore counts
          // as supplied and replaces currency's default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          locale = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> startedAt = this.nullableDateAdapter.fromJson(reader)
        11 -> tags = this.nullableListOfStringAdapter.fromJson(reader)
        12 -> priceReduction = this.nullableStringAdapter.fromJson(reader)
        13 -> sellerBadge = this.nullableStringAdapter.fromJson(reader)
        14 -> recommendationVersion = this.nullableStringAdapter.fromJson(reader)
        15 -> imageTagTopLeft = this.nullableImageTagAdapter.fromJson(reader)
        16 -> couponTag = this.nullableStringAdapter.fromJson(reader)
        17 -> video = this.nullableVideoObjectAdapter.fromJson(reader)
        // isSaved may be absent but not null. The Boolean? local lets an absent key be told apart
        // from false.
        18 -> isSaved = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isSaved", "isSaved", reader)
      }
    }
    reader.endObject()
    // 0xfffffcff means bits 8 and 9 were both cleared, so currency and locale were both present.
    // Only then can the plain constructor be called with every argument. For example, if only
    // currency was read, mask0 is 0xfffffeff, the check fails, and the reflective path runs with
    // bit 9 still set so locale takes its default.
    return if (mask0 == 0xfffffcff.toInt()) {
      UserProduct(id, no ?: throw Util.missingProperty("no", "product_no", reader),
          status ?: throw Util.missingProperty("status", "status", reader), thumbnailUrl ?:
          throw Util.missingProperty("thumbnailUrl", "image", reader), price ?:
          throw Util.missingProperty("price", "price", reader), title ?:
          throw Util.missingProperty("title", "title", reader), brandName, originalPrice, currency, locale,
          startedAt, tags, priceReduction, sellerBadge, recommendationVersion, imageTagTopLeft,
          couponTag, video).apply {
        // isSaved is not passed to the constructor. When the key was absent, the property
        // reassigns itself and keeps whatever value construction gave it.
        this.isSaved = isSaved ?: this@apply.isSaved
      }
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match UserProduct's constructor in order, followed by the Int
        // mask and Moshi's marker for Kotlin's synthetic defaults constructor. Adding or
        // reordering a UserProduct parameter needs this list, the options, and the mask bits
        // updated together.
        localConstructor = UserProduct::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.java, String::class.java, String::class.java, Int::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            Date::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, ImageTag::class.java, String::class.java, VideoObject::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 fills the Int slot and null fills the marker slot. Required values are still checked
      // with missingProperty before the reflective call.
      localConstructor.newInstance(id,
          no ?: throw Util.missingProperty("no", "product_no", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "image", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          title ?: throw Util.missingProperty("title", "title", reader), brandName, originalPrice,
          currency, locale, startedAt, tags, priceReduction, sellerBadge, recommendationVersion,
          imageTagTopLeft, couponTag, video, mask0, null).apply {
            this.isSaved = isSaved ?: this@apply.isSaved
      }
    }
  }

  /**
   * A null value is rejected outright rather than written as JSON null. Callers that need nulls
   * must wrap the adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: UserProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableLongAdapter.toJson(writer, value_.id)
    writer.name("product_no")
    this.longAdapter.toJson(writer, value_.no)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("price")
    // price is a primitive Int on UserProduct and is boxed to match the adapter's type.
    this.intAdapter.toJson(writer, Integer.valueOf(value_.price))
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("brand_name")
    this.nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("original_price")
    this.nullableIntAdapter.toJson(writer, value_.originalPrice)
    writer.name("currency")
    this.nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("locale")
    this.nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("sell_started_at")
    this.nullableDateAdapter.toJson(writer, value_.startedAt)
    writer.name("tag")
    this.nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("price_reduction")
    this.nullableStringAdapter.toJson(writer, value_.priceReduction)
    writer.name("seller_badge")
    this.nullableStringAdapter.toJson(writer, value_.sellerBadge)
    writer.name("recommendation_version")
    this.nullableStringAdapter.toJson(writer, value_.recommendationVersion)
    writer.name("image_tag_top_left")
    this.nullableImageTagAdapter.toJson(writer, value_.imageTagTopLeft)
    writer.name("coupon_tag")
    this.nullableStringAdapter.toJson(writer, value_.couponTag)
    writer.name("video")
    this.nullableVideoObjectAdapter.toJson(writer, value_.video)
    writer.name("isSaved")
    // isSaved is always written, so output read back through fromJson takes the explicit value
    // instead of the instance default.
    this.booleanAdapter.toJson(writer, value_.isSaved)
    writer.endObject()
  }
}
