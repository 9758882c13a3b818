/*
 * Converts between a JSON object and UserTierBenefit using Moshi. fromJson reads keys in any order
 * and matches each one against the options table by index. It then passes the value to one of
 * three shared adapters. toJson writes the same eight keys back in a fixed order. Every field is
 * nullable, so a missing key, an explicit null or an unknown key causes no error here.
 */
package com.ralverex.popchillapp.data.models.user.tier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserTierBenefitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserTierBenefit>() {
  /**
   * Order matters: selectName returns the matched key's position in this list, and the
   * when-branches in fromJson depend on those indexes, e.g. "total_quota" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "description", "links", "ui_icon", "component_type", "total_quota", "remaining_quota",
      "unit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfUserTierBenefitLinkAdapter:
      JsonAdapter<List<UserTierBenefitLink>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserTierBenefitLink::class.java), emptySet(), "links")

  /**
   * The boxed Int type lets a JSON null map to null; this one instance serves both total_quota and
   * remaining_quota.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalQuota")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): UserTierBenefit {
    var title: String? = null
    var description: String? = null
    var links: List<UserTierBenefitLink>? = null
    var uiIcon: String? = null
    var componentType: String? = null
    var totalQuota: Int? = null
    var remainingQuota: Int? = null
    var unit: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one; keys that never appear
    // leave their field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> links = nullableListOfUserTierBenefitLinkAdapter.fromJson(reader)
        3 -> uiIcon = nullableStringAdapter.fromJson(reader)
        4 -> componentType = nullableStringAdapter.fromJson(reader)
        5 -> totalQuota = nullableIntAdapter.fromJson(reader)
        6 -> remainingQuota = nullableIntAdapter.fromJson(reader)
        7 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTierBenefit(
        title = title,
        description = description,
        links = links,
        uiIcon = uiIcon,
        componentType = componentType,
        totalQuota = totalQuota,
        remainingQuota = remainingQuota,
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserTierBenefit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null fields appear in the output depends on the writer's serializeNulls setting, not
    // on this method.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("links")
    nullableListOfUserTierBenefitLinkAdapter.toJson(writer, value_.links)
    writer.name("ui_icon")
    nullableStringAdapter.toJson(writer, value_.uiIcon)
    writer.name("component_type")
    nullableStringAdapter.toJson(writer, value_.componentType)
    writer.name("total_quota")
    nullableIntAdapter.toJson(writer, value_.totalQuota)
    writer.name("remaining_quota")
    nullableIntAdapter.toJson(writer, value_.remainingQuota)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserTierBenefit").append(')') }
}
