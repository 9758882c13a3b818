/*
 * Converts NotificationPagingResponse to and from a JSON object with the keys "data" and
 * "next_page_url". It uses a Moshi list adapter for the notifications and a nullable string
 * adapter for the URL. fromJson matches each name against the options table and collects values
 * into locals, building the object only after endObject. toJson writes both fields in a fixed
 * order.
 */
package com.ralverex.popchillapp.data.models.notifications.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationPagingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationPagingResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "next_page_url")

  private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Notification::class.java),
      emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextPage")

  override fun fromJson(reader: JsonReader): NotificationPagingResponse {
    var items: List<Notification>? = null
    var nextPage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options (0 for "data", 1 for "next_page_url"), or -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "data" fails right here, while a missing "data" fails only
          // after the loop.
          items = listOfNotificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "data",
              reader)
        }
        // A null "next_page_url" and an absent one both leave nextPage null.
        1 -> nextPage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown fields are skipped, name and value, so extra fields in the payload do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationPagingResponse(
        items = items ?: throw Util.missingProperty("items", "data", reader),
        nextPage = nextPage
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationPagingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfNotificationAdapter.toJson(writer, value.items)
    writer.name("next_page_url")
    nullableStringAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length of the result: 21 + 26 + 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationPagingResponse").append(')') }
}
