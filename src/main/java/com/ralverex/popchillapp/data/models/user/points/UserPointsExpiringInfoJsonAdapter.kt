/*
 * Reads and writes UserPointsExpiringInfo as a JSON object keyed amount, date, display_text and
 * tooltip_text. Every field is nullable, so parsing never throws for a missing or null key. In
 * that case the local stays null and is passed straight to the constructor. Unknown keys are
 * skipped, and a repeated key keeps its last value.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class UserPointsExpiringInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPointsExpiringInfo>() {
  /**
   * Positions 0 to 3 select the when branches in fromJson, so reordering these names would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "display_text",
      "tooltip_text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  /**
   * One string adapter serves date, display_text and tooltip_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserPointsExpiringInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserPointsExpiringInfo {
    var amount: Int? = null
    var date: String? = null
    var displayText: String? = null
    var tooltipText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableIntAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> displayText = nullableStringAdapter.fromJson(reader)
        3 -> tooltipText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPointsExpiringInfo(
        amount = amount,
        date = date,
        displayText = displayText,
        tooltipText = tooltipText
    )
  }

  /**
   * Keys are written in the same order as options, with each field passed to its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: UserPointsExpiringInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("display_text")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("tooltip_text")
    nullableStringAdapter.toJson(writer, value_.tooltipText)
    writer.endObject()
  }
}
