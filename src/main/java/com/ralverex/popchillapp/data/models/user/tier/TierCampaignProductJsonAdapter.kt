/*
 * Converts TierCampaignProduct to and from JSON with Moshi, mapping snake_case keys such as
 * brand_name onto the Kotlin properties. fromJson walks the object once, matching each key against
 * the options table and passing its value to one of three shared adapters for String, Long and
 * Int. toJson writes the six keys back in a fixed order. Both directions insist on non-null
 * values, and the options order must stay in step with the numbers in the when branches.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class TierCampaignProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TierCampaignProduct>() {
  /**
   * selectName returns a key's position in this list, so index 0 is title and 5 is brand_name;
   * reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "no", "price",
      "currency", "brand_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "no")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "price")

  override fun fromJson(reader: JsonReader): TierCampaignProduct {
    // Locals start null so that a value still null after the loop means the key never appeared; a
    // repeated key simply overwrites the earlier value.
    var title: String? = null
    var image: String? = null
    var no: Long? = null
    var price: Int? = null
    var currency: String? = null
    var brandName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        2 -> no = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        4 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        5 -> brandName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("brandName", "brand_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key is reported through missingProperty with both the Kotlin and JSON names;
    // for example, an object lacking brand_name fails naming brandName and brand_name.
    return TierCampaignProduct(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        no = no ?: throw Util.missingProperty("no", "no", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        brandName = brandName ?: throw Util.missingProperty("brandName", "brand_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TierCampaignProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("no")
    longAdapter.toJson(writer, value_.no)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("brand_name")
    stringAdapter.toJson(writer, value_.brandName)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TierCampaignProduct").append(')') }
}
