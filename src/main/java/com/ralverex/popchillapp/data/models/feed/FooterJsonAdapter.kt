/*
 * Converts a feed footer between its JSON object and the Footer class for Moshi. fromJson matches
 * each key against a fixed options table, reads the value with a delegate adapter for its type,
 * and keeps it in a nullable local until the object closes; only then are the required fields
 * checked and the Footer built. toJson writes every property back under the same JSON names in a
 * fixed order. The delegate adapters are fetched once from the Moshi instance at construction, and
 * fields of the same type share one delegate.
 */
package com.ralverex.popchillapp.data.models.feed

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class FooterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Footer>() {
  /**
   * The position of each name here is what selectName returns, so "title" is 0 and "links" is 11;
   * inserting or reordering a name shifts the meaning of every when branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc", "price",
      "original_price", "free_shipping", "saved", "liked", "liked_count", "shared_count",
      "comments_count", "product_no", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  /**
   * Uses the boxed Int type so this delegate can yield null; original_price may be JSON null or
   * absent and then stays null in the Footer.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "originalPrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFreeShipping")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "productNo")

  private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java,
      emptySet(), "links")

  /**
   * Capacity 28 is the exact length of the result: 21 characters for the prefix, 6 for Footer and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Footer").append(')') }

  override fun fromJson(reader: JsonReader): Footer {
    // Every local starts as null, so after the loop null means the key never appeared (or, for the
    // two nullable fields, held JSON null).
    var title: String? = null
    var description: String? = null
    var price: Int? = null
    var originalPrice: Int? = null
    var isFreeShipping: Boolean? = null
    var hasSaved: Boolean? = null
    var hasLiked: Boolean? = null
    var likedCount: Int? = null
    var sharedCount: Int? = null
    var commentsCount: Int? = null
    var productNo: Long? = null
    var links: Links? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull, which
        // names both the Kotlin property and the JSON key.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "desc", reader)
        2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        3 -> originalPrice = nullableIntAdapter.fromJson(reader)
        4 -> isFreeShipping = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeShipping", "free_shipping", reader)
        5 -> hasSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSaved",
            "saved", reader)
        6 -> hasLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasLiked", "liked",
            reader)
        7 -> likedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likedCount",
            "liked_count", reader)
        8 -> sharedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedCount",
            "shared_count", reader)
        9 -> commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
            "comments_count", reader)
        10 -> productNo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNo",
            "product_no", reader)
        11 -> links = nullableLinksAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the object is closed, so a missing key fails with
    // missingProperty; original_price and links may be missing.
    reader.endObject()
    return Footer(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "desc", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        originalPrice = originalPrice,
        isFreeShipping = isFreeShipping ?: throw Util.missingProperty("isFreeShipping",
            "free_shipping", reader),
        hasSaved = hasSaved ?: throw Util.missingProperty("hasSaved", "saved", reader),
        hasLiked = hasLiked ?: throw Util.missingProperty("hasLiked", "liked", reader),
        likedCount = likedCount ?: throw Util.missingProperty("likedCount", "liked_count", reader),
        sharedCount = sharedCount ?: throw Util.missingProperty("sharedCount", "shared_count", reader),
        commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount",
            "comments_count", reader),
        productNo = productNo ?: throw Util.missingProperty("productNo", "product_no", reader),
        links = links)
  }

  override fun toJson(writer: JsonWriter, value_: Footer?) {
    // This adapter is not null-safe, so a null Footer is rejected here instead of being written as
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("original_price")
    nullableIntAdapter.toJson(writer, value_.originalPrice)
    writer.name("free_shipping")
    booleanAdapter.toJson(writer, value_.isFreeShipping)
    writer.name("saved")
    booleanAdapter.toJson(writer, value_.hasSaved)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.hasLiked)
    writer.name("liked_count")
    intAdapter.toJson(writer, value_.likedCount)
    writer.name("shared_count")
    intAdapter.toJson(writer, value_.sharedCount)
    writer.name("comments_count")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.name("product_no")
    longAdapter.toJson(writer, value_.productNo)
    writer.name("links")
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
