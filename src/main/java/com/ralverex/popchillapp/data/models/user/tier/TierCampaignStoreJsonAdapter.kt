package com.ralverex.popchillapp.data.models.user.tier

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.sbl
import unnamed.tz9
import unnamed.zwl

class TierCampaignStoreJsonAdapter(
  moshi: npc
) : tz9<TierCampaignStore>() {
  /**
   * Each index in this list matches a branch in fromJson. The key "username" fills the property
   * userName.
   */
  private val options: l2a.a = l2a.a.a("title", "short_desc", "image",
      "link", "spec_value", "products", "username")

  private val stringAdapter: tz9<String> = moshi.c(String::class.java, emptySet(),
      "title")

  /**
   * The element type given here is TierCampaignProduct, so each nested product entry must parse as
   * that class.
   */
  private val listOfTierCampaignProductAdapter:
      tz9<List<TierCampaignProduct>> =
      moshi.c(sbl.d(List::class.java, TierCampaignProduct::class.java),
      emptySet(), "products")

  override fun fromJson(reader: l2a): TierCampaignStore {
    var title: String? = null
    var shortDesc: String? = null
    var image: String? = null
    var link: String? = null
    var specValue: String? = null
    var products: List<TierCampaignProduct>? = null
    var userName: String? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw zwl.l("title", "title", reader)
        1 -> shortDesc = stringAdapter.fromJson(reader) ?:
            throw zwl.l("shortDesc", "short_desc", reader)

        2 -> image = stringAdapter.fromJson(reader) ?: throw zwl.l("image", "image", reader)
        3 -> link = stringAdapter.fromJson(reader) ?: throw zwl.l("link", "link", reader)
        4 -> specValue = stringAdapter.fromJson(reader) ?:
            throw zwl.l("specValue", "spec_value", reader)

        // A null products value fails here. It is not replaced by an empty list.
        5 -> products = listOfTierCampaignProductAdapter.fromJson(reader) ?:
            throw zwl.l("products", "products", reader)

        // The JSON key is "username", but the error names the property userName.
        6 -> userName = stringAdapter.fromJson(reader) ?:
            throw zwl.l("userName", "username", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    // Any value still null here means its key never appeared, so parsing fails naming both the
    // property and the JSON key.
    return TierCampaignStore(
        title = title ?: throw zwl.g("title", "title", reader),
        shortDesc = shortDesc ?: throw zwl.g("shortDesc", "short_desc", reader),
        image = image ?: throw zwl.g("image", "image", reader),
        link = link ?: throw zwl.g("link", "link", reader),
        specValue = specValue ?: throw zwl.g("specValue", "spec_value", reader),
        products = products ?: throw zwl.g("products", "products", reader),
        userName = userName ?: throw zwl.g("userName", "username", reader)
    )
  }

  override fun toJson(writer: j3a, value_: TierCampaignStore?) {
    // Writing needs a value. A null throws here instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("title")
    stringAdapter.toJson(writer, value_.title)
    writer.p("short_desc")
    stringAdapter.toJson(writer, value_.shortDesc)
    writer.p("image")
    stringAdapter.toJson(writer, value_.image)
    writer.p("link")
    stringAdapter.toJson(writer, value_.link)
    writer.p("spec_value")
    stringAdapter.toJson(writer, value_.specValue)
    writer.p("products")
    listOfTierCampaignProductAdapter.toJson(writer, value_.products)
    writer.p("username")
    stringAdapter.toJson(writer, value_.userName)
    writer.m()
  }

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(" (21), "TierCampaignStore" (17) and ")" (1).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TierCampaignStore").append(')') }
}
