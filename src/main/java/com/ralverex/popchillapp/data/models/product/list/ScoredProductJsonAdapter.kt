/*
 * Converts ScoredProduct to and from a JSON object with Moshi, using one delegate adapter per
 * property type, each fetched once from the Moshi instance when this adapter is built. Reading
 * matches each key against the options table by index and keeps values in nullable locals. The
 * object is built only after the whole JSON object is consumed, so an absent required key is
 * reported as missing, while one set to null is reported as an unexpected null. Writing emits the
 * thirteen keys in a fixed order, and the derived showVideo is never written.
 */
package com.ralverex.popchillapp.data.models.product.list

import com.ralverex.popchillapp.data.models.product.VideoObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScoredProductJsonAdapter(moshi: Moshi) : JsonAdapter<ScoredProduct>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson; for example, "price" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("no", "title", "price",
      "brand_name", "score", "total_weight", "has_video", "sources", "video", "image_urls",
      "currency", "coupon_tag", "saved")

  /**
   * This one String adapter serves no, title and currency; brandName and couponTag use the
   * separate nullable instance below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "no")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalWeight")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasVideo")

  private val nullableListOfSourcesAdapter: JsonAdapter<List<Sources>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Sources::class.java), emptySet(),
      "sourcesList")

  private val nullableVideoObjectAdapter: JsonAdapter<VideoObject?> =
      moshi.adapter(VideoObject::class.java, emptySet(), "video")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageUrls")

  override fun toString() = "GeneratedJsonAdapter(ScoredProduct)"

  /**
   * An absent key leaves its local null, and a key that appears twice keeps the value read last,
   * because each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): ScoredProduct {
    var no: String? = null
    var title: String? = null
    var price: Int? = null
    var brandName: String? = null
    var score: Float? = null
    var totalWeight: Int? = null
    var hasVideo: Boolean? = null
    var sourcesList: List<Sources>? = null
    var video: VideoObject? = null
    var imageUrls: List<String>? = null
    var currency: String? = null
    var couponTag: String? = null
    var isSaved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields throw as soon as they meet an explicit JSON null, while nullable ones
        // such as brandName just store the null.
        0 -> no = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        3 -> brandName = nullableStringAdapter.fromJson(reader)
        4 -> score = nullableFloatAdapter.fromJson(reader)
        5 -> totalWeight = nullableIntAdapter.fromJson(reader)
        6 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo", "has_video", reader)
        7 -> sourcesList = nullableListOfSourcesAdapter.fromJson(reader)
        8 -> video = nullableVideoObjectAdapter.fromJson(reader)
        // image_urls must be present and non-null, though an empty list is accepted.
        9 -> imageUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrls", "image_urls", reader)
        10 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        11 -> couponTag = nullableStringAdapter.fromJson(reader)
        12 -> isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved", "saved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any required local still null here was never present in the input. Each one raises a
    // missing-property error naming both its Kotlin and its JSON name, while nullable locals pass
    // through as null.
    reader.endObject()
    return ScoredProduct(
        no = no ?: throw Util.missingProperty("no", "no", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        brandName = brandName,
        score = score,
        totalWeight = totalWeight,
        hasVideo = hasVideo ?: throw Util.missingProperty("hasVideo", "has_video", reader),
        sourcesList = sourcesList,
        video = video,
        imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "image_urls", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        couponTag = couponTag,
        isSaved = isSaved ?: throw Util.missingProperty("isSaved", "saved", reader)
    )
  }

  /**
   * Nullable properties are still handed to their adapters, so a null brandName is written as a
   * null value after its name; whether it survives in the output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: ScoredProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("no")
    stringAdapter.toJson(writer, value_.no)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("brand_name")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.name("total_weight")
    nullableIntAdapter.toJson(writer, value_.totalWeight)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.hasVideo)
    writer.name("sources")
    nullableListOfSourcesAdapter.toJson(writer, value_.sourcesList)
    writer.name("video")
    nullableVideoObjectAdapter.toJson(writer, value_.video)
    writer.name("image_urls")
    listOfStringAdapter.toJson(writer, value_.imageUrls)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("coupon_tag")
    nullableStringAdapter.toJson(writer, value_.couponTag)
    writer.name("saved")
    booleanAdapter.toJson(writer, value_.isSaved)
    writer.endObject()
  }
}
