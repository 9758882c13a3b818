/*
 * Converts UserTierOverview to and from JSON objects with Moshi. Each snake_case key maps to one
 * property, and a delegate adapter is built once per value type. fromJson gathers values into
 * local variables, so keys may come in any order, and builds the object only after the closing
 * brace. toJson always writes all six keys in one fixed order.
 */
package com.ralverex.popchillapp.data.models.user.tier

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserTierOverviewJsonAdapter(moshi: Moshi) : JsonAdapter<UserTierOverview>() {
  /**
   * This key order sets the indices 0 to 5 that selectName returns and fromJson's when-branches
   * match; changing one side without the other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tier_code", "tier_name",
      "tier_rate", "commission_data", "started_at", "ended_at")

  /**
   * Shared by the two required string fields, tierCode and tierName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tierCode")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "tierRate")

  private val userTierCommissionDataAdapter: JsonAdapter<UserTierCommissionData> =
      moshi.adapter(UserTierCommissionData::class.java, emptySet(), "commissionData")

  /**
   * One nullable string adapter serves both startedAt and endedAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startedAt")

  public override fun fromJson(reader: JsonReader): UserTierOverview {
    // Every local starts as null, so after the loop a null required value means its key never
    // appeared.
    var tierCode: String? = null
    var tierName: String? = null
    var tierRate: Float? = null
    var commissionData: UserTierCommissionData? = null
    var startedAt: String? = null
    var endedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once here, while a key that is absent only
        // throws when the object is built.
        0 -> tierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierCode",
            "tier_code", reader)

        1 -> tierName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierName",
            "tier_name", reader)

        // tier_rate may be null or absent, and either case leaves tierRate null.
        2 -> tierRate = nullableFloatAdapter.fromJson(reader)
        3 -> commissionData = userTierCommissionDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "commissionData", "commission_data", reader)

        4 -> startedAt = nullableStringAdapter.fromJson(reader)
        5 -> endedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTierOverview(
        tierCode = tierCode ?: throw Util.missingProperty("tierCode", "tier_code", reader),
        tierName = tierName ?: throw Util.missingProperty("tierName", "tier_name", reader),
        tierRate = tierRate,
        commissionData = commissionData ?: throw Util.missingProperty("commissionData", "commission_data",
            reader),
        startedAt = startedAt,
        endedAt = endedAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserTierOverview?): Unit {
    // The null case writes nothing; after the fail call the method returns without touching the
    // writer.
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("tier_code")
    stringAdapter.toJson(writer, value_.tierCode)
    writer.name("tier_name")
    stringAdapter.toJson(writer, value_.tierName)
    writer.name("tier_rate")
    nullableFloatAdapter.toJson(writer, value_.tierRate)
    writer.name("commission_data")
    userTierCommissionDataAdapter.toJson(writer, value_.commissionData)
    writer.name("started_at")
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("ended_at")
    nullableStringAdapter.toJson(writer, value_.endedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserTierOverview").append(')') }
}
