/*
 * Converts TierCampaignStore to and from JSON with Moshi. fromJson reads keys in any order and
 * dispatches them by their index in the options table. String values go to a shared String
 * adapter, and products go to a list adapter that passes each element to Moshi's adapter for
 * TierCampaignProduct. After the loop it checks that all seven values arrived. toJson requires a
 * non-null store and writes the seven keys in declaration order.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class TierCampaignStoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TierCampaignStore>() {
  /**
   * Indices 0 to 6 here are the numbers matched in fromJson's when, so a new key must be appended
   * or the branches renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "short_desc", "image",
      "link", "spec_value", "products", "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from the parameterized type List<TierCampaignProduct>, so Moshi supplies a collection
   * adapter; nested products therefore fail the same way as a standalone product when a field is
   * null or absent.
   */
  private val listOfTierCampaignProductAdapter:
      JsonAdapter<List<TierCampaignProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TierCampaignProduct::class.java),
      emptySet(), "products")

  override fun fromJson(reader: JsonReader): TierCampaignStore {
    var title: String? = null
    var shortDesc: String? = null
    var image: String? = null
    var link: String? = null
    var specValue: String? = null
    var products: List<TierCampaignProduct>? = null
    var userName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> shortDesc = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shortDesc", "short_desc", reader)

        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        4 -> specValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("specValue", "spec_value", reader)

        // A JSON null for products throws here, while an empty array passes and yields an empty
        // list.
        5 -> products = listOfTierCampaignProductAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("products", "products", reader)

        6 -> userName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userName", "username", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TierCampaignStore(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shortDesc = shortDesc ?: throw Util.missingProperty("shortDesc", "short_desc", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        specValue = specValue ?: throw Util.missingProperty("specValue", "spec_value", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        userName = userName ?: throw Util.missingProperty("userName", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TierCampaignStore?) {
    // Writing a null store throws; callers that need to emit null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("short_desc")
    stringAdapter.toJson(writer, value_.shortDesc)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("spec_value")
    stringAdapter.toJson(writer, value_.specValue)
    writer.name("products")
    listOfTierCampaignProductAdapter.toJson(writer, value_.products)
    writer.name("username")
    stringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }

  /**
   * The capacity is the exact result length: 21 characters of prefix, 17 of class name and one
   * bracket make 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TierCampaignStore").append(')') }
}
