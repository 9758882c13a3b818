package com.ralverex.popchillapp.data.models.user.points

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9

class UserPointsExpiringInfoJsonAdapter(
  moshi: npc
) : tz9<UserPointsExpiringInfo>() {
  /**
   * Positions must match the when branches 0 to 3 in fromJson.
   */
  private val options: l2a.a = l2a.a.a("amount", "date", "display_text",
      "tooltip_text")

  /**
   * This uses javaObjectType rather than the primitive type, so amount can hold null.
   */
  private val nullableIntAdapter: tz9<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "amount")

  /**
   * One adapter serves date, display_text and tooltip_text.
   */
  private val nullableStringAdapter: tz9<String?> = moshi.c(String::class.java, emptySet(),
      "date")

  /**
   * 44 is the exact length: 21 for the prefix, 22 for UserPointsExpiringInfo, 1 for the paren.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserPointsExpiringInfo").append(')') }

  override fun fromJson(reader: l2a): UserPointsExpiringInfo {
    var amount: Int? = null
    var date: String? = null
    var displayText: String? = null
    var tooltipText: String? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // There are no null checks, so a missing or null key leaves its field null and an empty
        // object parses.
        0 -> amount = nullableIntAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> displayText = nullableStringAdapter.fromJson(reader)
        3 -> tooltipText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    return UserPointsExpiringInfo(
        amount = amount,
        date = date,
        displayText = displayText,
        tooltipText = tooltipText
    )
  }

  override fun toJson(writer: j3a, value_: UserPointsExpiringInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.p("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.p("display_text")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.p("tooltip_text")
    nullableStringAdapter.toJson(writer, value_.tooltipText)
    writer.m()
  }
}
