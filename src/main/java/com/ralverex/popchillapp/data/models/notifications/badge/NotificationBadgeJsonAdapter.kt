/*
 * Converts NotificationBadge to and from a JSON object with three keys. The Int and Long adapters
 * are looked up once from the given Moshi instance and shared by fromJson and toJson. fromJson
 * gathers values into locals in whatever order the keys arrive and builds the badge only after the
 * object closes.
 */
package com.ralverex.popchillapp.data.models.notifications.badge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationBadgeJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationBadge>() {

  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * exact order, and reordering the keys would fill the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_number", "badge_number",
      "timestamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "unreadCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  /**
   * The capacity 39 is the exact result length: 21 characters of prefix, 17 of the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("NotificationBadge").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationBadge {
    var unreadCount: Int? = null
    var badgeNumber: Int? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount",
            "message_number", reader)
        1 -> badgeNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeNumber",
            "badge_number", reader)
        2 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here, naming both the property and
    // the JSON key, while a key repeated in the input keeps its last value.
    return NotificationBadge(
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "message_number", reader),
        badgeNumber = badgeNumber ?: throw Util.missingProperty("badgeNumber", "badge_number", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  /**
   * Writes all three keys in a fixed order, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_number")
    intAdapter.toJson(writer, value_.unreadCount)
    writer.name("badge_number")
    intAdapter.toJson(writer, value_.badgeNumber)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
