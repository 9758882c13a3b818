/*
 * Reads and writes Remittance as a JSON object with the keys status, dashboard, new, continue and
 * notification, mapping continue to the continueButton property. Only status is required: fromJson
 * keeps it in a nullable local so it can tell an absent key from one that was read. The three
 * strings and the Notification stay null when missing, and nested notification objects go to
 * whatever adapter Moshi supplies for Notification.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemittanceJsonAdapter(moshi: Moshi) : JsonAdapter<Remittance>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status", "dashboard", "new",
      "continue", "notification")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dashboard")

  private val nullableNotificationAdapter: JsonAdapter<Notification?> = moshi.adapter(Notification::class.java,
      emptySet(), "notification")

  /**
   * 32 is the exact length of the label.
   */
  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(Remittance)") }

  override fun fromJson(reader: JsonReader): Remittance {
    reader.beginObject()
    var status: Int? = null
    var dashboard: String? = null
    var new: String? = null
    var continueButton: String? = null
    var notification: Notification? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A status that the int adapter yields as null fails here with unexpectedNull, while an
        // absent status fails later with missingProperty, so the two cases give different errors.
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> dashboard = nullableStringAdapter.fromJson(reader)
        2 -> new = nullableStringAdapter.fromJson(reader)
        3 -> continueButton = nullableStringAdapter.fromJson(reader)
        4 -> notification = nullableNotificationAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Named arguments tie each local to its property, so their order does not matter here; the
    // isShow flags are not read from JSON but follow from these values.
    return Remittance(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        dashboard = dashboard,
        new = new,
        continueButton = continueButton,
        notification = notification)
  }

  override fun toJson(writer: JsonWriter, value_: Remittance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("dashboard")
    nullableStringAdapter.toJson(writer, value_.dashboard)
    writer.name("new")
    nullableStringAdapter.toJson(writer, value_.new)
    // The continueButton property is written under the continue key, matching its @Json name on
    // Remittance.
    writer.name("continue")
    nullableStringAdapter.toJson(writer, value_.continueButton)
    writer.name("notification")
    nullableNotificationAdapter.toJson(writer, value_.notification)
    writer.endObject()
  }
}
