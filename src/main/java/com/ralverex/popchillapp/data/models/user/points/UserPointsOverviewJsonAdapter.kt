package com.ralverex.popchillapp.data.models.user.points

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

class UserPointsOverviewJsonAdapter(
  moshi: npc
) : tz9<UserPointsOverview>() {
  /**
   * Index 0 is balance and 1 is expiring_info, matching the when branches.
   */
  private val options: l2a.a = l2a.a.a("balance", "expiring_info")

  private val intAdapter: tz9<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "balance")

  private val nullableUserPointsExpiringInfoAdapter: tz9<UserPointsExpiringInfo?> =
      moshi.c(UserPointsExpiringInfo::class.java, emptySet(), "expiringInfo")

  /**
   * 40 is the exact length: 21 for the prefix, 18 for UserPointsOverview, 1 for the paren.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserPointsOverview").append(')') }

  override fun fromJson(reader: l2a): UserPointsOverview {
    var balance: Int? = null
    var expiringInfo: UserPointsExpiringInfo? = null
    reader.d()
    while (reader.o()) {
      when (reader.N(options)) {
        // A null value fails here. A missing key fails when the object is built below.
        0 -> balance = intAdapter.fromJson(reader) ?: throw zwl.l("balance",
            "balance", reader)
        // There is no check here, so a missing key and an explicit null both give null.
        1 -> expiringInfo =
            nullableUserPointsExpiringInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.Y()
          reader.Z()
        }
      }
    }
    reader.l()
    return UserPointsOverview(
        balance = balance ?: throw zwl.g("balance", "balance",
              reader),
        expiringInfo = expiringInfo
    )
  }

  override fun toJson(writer: j3a, value_: UserPointsOverview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.p("balance")
    intAdapter.toJson(writer, value_.balance)
    writer.p("expiring_info")
    nullableUserPointsExpiringInfoAdapter.toJson(writer, value_.expiringInfo)
    writer.m()
  }
}
