/*
 * Reads and writes AlertMessage as a JSON object holding one required string key, "chat", through
 * a Moshi String adapter. Parsing throws if chat is null or absent. Writing refuses a null value
 * unless the adapter is wrapped with nullSafe.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chat")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chat")

  public override fun fromJson(reader: JsonReader): AlertMessage {
    var chat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "chat" and -1 for any other key, so the name and value of each
      // extra field are skipped.
      when (reader.selectName(options)) {
        0 -> chat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertMessage(
        chat = chat ?: throw Util.missingProperty("chat", "chat", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AlertMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat")
    stringAdapter.toJson(writer, value.chat)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AlertMessage)"
}
