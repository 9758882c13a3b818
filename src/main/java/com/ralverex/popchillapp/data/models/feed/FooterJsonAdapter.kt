package com.ralverex.popchillapp.data.models.feed

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class FooterJsonAdapter(
  moshi: npc
) : tz9<Footer>() {
  /**
   * Each name's position is the index matched in fromJson, so "title" is 0 and "links" is 11.
   * Reordering this list without the when branches mismaps fields.
   */
  private val options: l2a.a = l2a.a.a("title", "desc", "price",
      "original_price", "free_shipping", "saved", "liked", "liked_count", "shared_count",
      "comments_count", "product_no", "links")

  /**
   * One adapter per type is shared by every field of that type. The trailing name is only the
   * first property that uses it.
   */
  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "title")

  private val intAdapter: tz9<Int> = moshi.c(Int::class.java, emptySet(), "price")

  private val nullableIntAdapter: tz9<Int?> = moshi.c(Int::class.javaObjectType, emptySet(),
      "originalPrice")

  private val booleanAdapter: tz9<Boolean> = moshi.c(Boolean::class.java, emptySet(),
      "isFreeShipping")

  private val longAdapter: tz9<Long> = moshi.c(Long::class.java, emptySet(),
      "productNo")

  private val nullableLinksAdapter: tz9<Links?> = moshi.c(Links::class.java,
      emptySet(), "links")

  /**
   * Capacity 28 is the exact length: 21 for the prefix, 6 for "Footer" and 1 for the closing
   * paren.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Footer").append(')') }

  override fun fromJson(reader: l2a): Footer {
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
    reader.d()
    while (reader.o()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.N(options)) {
        // An explicit JSON null for a required field fails here, during the read, rather than at
        // construction.
        0 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw zwl.l("description",
            "desc", reader)
        2 -> price = intAdapter.fromJson(reader) ?: throw zwl.l("price", "price", reader)
        // original_price may be null or absent; either way it stays null without an error.
        3 -> originalPrice = nullableIntAdapter.fromJson(reader)
        4 -> isFreeShipping = booleanAdapter.fromJson(reader) ?: throw zwl.l("isFreeShipping", "free_shipping", reader)
        5 -> hasSaved = booleanAdapter.fromJson(reader) ?: throw zwl.l("hasSaved",
            "saved", reader)
        6 -> hasLiked = booleanAdapter.fromJson(reader) ?: throw zwl.l("hasLiked", "liked",
            reader)
        7 -> likedCount = intAdapter.fromJson(reader) ?: throw zwl.l("likedCount",
            "liked_count", reader)
        8 -> sharedCount = intAdapter.fromJson(reader) ?: throw zwl.l("sharedCount",
            "shared_count", reader)
        9 -> commentsCount = intAdapter.fromJson(reader) ?: throw zwl.l("commentsCount",
            "comments_count", reader)
        10 -> productNo = longAdapter.fromJson(reader) ?: throw zwl.l("productNo",
            "product_no", reader)
        11 -> links = nullableLinksAdapter.fromJson(reader)
        -1 -> {
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // A required field still null here was never present in the input, and it fails with its
    // Kotlin and JSON names.
    return Footer(
        title = title ?: throw zwl.g("title", "title", reader),
        description = description ?: throw zwl.g("description", "desc", reader),
        price = price ?: throw zwl.g("price", "price", reader),
        originalPrice = originalPrice,
        isFreeShipping = isFreeShipping ?: throw zwl.g("isFreeShipping",
            "free_shipping", reader),
        hasSaved = hasSaved ?: throw zwl.g("hasSaved", "saved", reader),
        hasLiked = hasLiked ?: throw zwl.g("hasLiked", "liked", reader),
        likedCount = likedCount ?: throw zwl.g("likedCount", "liked_count", reader),
        sharedCount = sharedCount ?: throw zwl.g("sharedCount", "shared_count", reader),
        commentsCount = commentsCount ?: throw zwl.g("commentsCount",
            "comments_count", reader),
        productNo = productNo ?: throw zwl.g("productNo", "product_no", reader),
        links = links)
  }

  override fun toJson(writer: j3a, value_: Footer?) {
    // A null Footer is rejected; callers with nullable values must wrap this adapter as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("title")
    stringAdapter.toJson(writer, value_.title)
    writer.p("desc")
    stringAdapter.toJson(writer, value_.description)
    writer.p("price")
    intAdapter.toJson(writer, value_.price)
    writer.p("original_price")
    nullableIntAdapter.toJson(writer, value_.originalPrice)
    writer.p("free_shipping")
    booleanAdapter.toJson(writer, value_.isFreeShipping)
    writer.p("saved")
    booleanAdapter.toJson(writer, value_.hasSaved)
    writer.p("liked")
    booleanAdapter.toJson(writer, value_.hasLiked)
    writer.p("liked_count")
    intAdapter.toJson(writer, value_.likedCount)
    writer.p("shared_count")
    intAdapter.toJson(writer, value_.sharedCount)
    writer.p("comments_count")
    intAdapter.toJson(writer, value_.commentsCount)
    writer.p("product_no")
    longAdapter.toJson(writer, value_.productNo)
    writer.p("links")
    nullableLinksAdapter.toJson(writer, value_.links)
    writer.m()
  }
}
