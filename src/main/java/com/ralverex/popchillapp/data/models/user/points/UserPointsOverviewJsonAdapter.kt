/*
 * Maps UserPointsOverview to and from JSON keyed balance and expiring_info. The nested
 * expiring_info object is handed to the adapter that Moshi supplies for UserPointsExpiringInfo, so
 * that type's own parsing rules apply inside it. The balance is required: a null value or an
 * absent key throws. The expiring_info value may be null or missing.
 */
package com.ralverex.popchillapp.data.models.user.points

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserPointsOverviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPointsOverview>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance", "expiring_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "balance")

  /**
   * It is resolved from the Moshi instance once, at construction, and reused for every read and
   * write.
   */
  private val nullableUserPointsExpiringInfoAdapter: JsonAdapter<UserPointsExpiringInfo?> =
      moshi.adapter(UserPointsExpiringInfo::class.java, emptySet(), "expiringInfo")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserPointsOverview").append(')') }

  override fun fromJson(reader: JsonReader): UserPointsOverview {
    var balance: Int? = null
    var expiringInfo: UserPointsExpiringInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> balance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
            "balance", reader)
        1 -> expiringInfo =
            nullableUserPointsExpiringInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"expiring_info": null} throws missingProperty for balance, while {"balance":
    // 5} gives a balance of 5 and a null expiringInfo.
    return UserPointsOverview(
        balance = balance ?: throw Util.missingProperty("balance", "balance",
              reader),
        expiringInfo = expiringInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPointsOverview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    intAdapter.toJson(writer, value_.balance)
    writer.name("expiring_info")
    nullableUserPointsExpiringInfoAdapter.toJson(writer, value_.expiringInfo)
    writer.endObject()
  }
}
