/*
 * Reads and writes Notification as a JSON object with content and button keys. content goes
 * through Moshi's String adapter and must be present and non-null. button is handed to whatever
 * adapter Moshi resolves for Button and may be null.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [Notification].
 */
public class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "button")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val nullableButtonAdapter: JsonAdapter<Button?> = moshi.adapter(Button::class.java,
      emptySet(), "button")

  override fun fromJson(reader: JsonReader): Notification {
    var content: String? = null
    var button: Button? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)

        // There is no null check here, so both a JSON null and a missing button key leave button
        // null.
        1 -> button = nullableButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Notification(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        button = button
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("button")
    // For a null button this writes a null value, and Moshi's writer omits it together with the
    // button key unless serializeNulls is enabled.
    nullableButtonAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 prefix characters, 12 for Notification and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Notification").append(')') }
}
