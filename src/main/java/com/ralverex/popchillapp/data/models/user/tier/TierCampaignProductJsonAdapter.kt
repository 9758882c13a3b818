package com.ralverex.popchillapp.data.models.user.tier

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class TierCampaignProductJsonAdapter(
  moshi: npc
) : tz9<TierCampaignProduct>() {
  /**
   * Each index in this list matches a branch in fromJson, so reorder both together or fields get
   * swapped.
   */
  private val options: l2a.a = l2a.a.a("title", "image", "no", "price",
      "currency", "brand_name")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "title")

  /**
   * A null from this adapter is rejected below, so "no" never defaults to zero.
   */
  private val longAdapter: tz9<Long> = moshi.c(Long::class.javaPrimitiveType,
      emptySet(), "no")

  private val intAdapter: tz9<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "price")

  override fun fromJson(reader: l2a): TierCampaignProduct {
    var title: String? = null
    var image: String? = null
    var no: Long? = null
    var price: Int? = null
    var currency: String? = null
    var brandName: String? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // A key that is present but null fails here at once. A key that is absent fails after the
        // loop instead.
        0 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "title", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw zwl.l("image", "image", reader)
        2 -> no = longAdapter.fromJson(reader) ?: throw zwl.l("no", "no", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw zwl.l("price", "price", reader)
        4 -> currency = stringAdapter.fromJson(reader) ?: throw zwl.l("currency", "currency", reader)
        5 -> brandName = stringAdapter.fromJson(reader) ?:
            throw zwl.l("brandName", "brand_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // Any value still null here means its key never appeared. The error names both the property
    // and the JSON key.
    return TierCampaignProduct(
        title = title ?: throw zwl.g("title", "title", reader),
        image = image ?: throw zwl.g("image", "image", reader),
        no = no ?: throw zwl.g("no", "no", reader),
        price = price ?: throw zwl.g("price", "price", reader),
        currency = currency ?: throw zwl.g("currency", "currency", reader),
        brandName = brandName ?: throw zwl.g("brandName", "brand_name", reader)
    )
  }

  override fun toJson(writer: j3a, value_: TierCampaignProduct?) {
    // Writing needs a value. A null throws here instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("title")
    stringAdapter.toJson(writer, value_.title)
    writer.p("image")
    stringAdapter.toJson(writer, value_.image)
    writer.p("no")
    longAdapter.toJson(writer, value_.no)
    writer.p("price")
    intAdapter.toJson(writer, value_.price)
    writer.p("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.p("brand_name")
    stringAdapter.toJson(writer, value_.brandName)
    writer.m()
  }

  /**
   * 41 is the exact length of "GeneratedJsonAdapter(" (21), "TierCampaignProduct" (19) and ")"
   * (1).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TierCampaignProduct").append(')') }
}
