/*
 * Converts AlertAction to and from a JSON object with the keys "type" and "data", using String and
 * StyleData adapters that Moshi builds once when the adapter is created. Reading fills two
 * nullable locals and builds the object only after both keys have been seen. Writing always emits
 * both keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlertActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlertAction>() {
  /**
   * The indexes match the when branches in fromJson: 0 is type and 1 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val styleDataAdapter: JsonAdapter<StyleData> = moshi.adapter(StyleData::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): AlertAction {
    var type: String? = null
    var data: StyleData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws at once. Unknown keys (-1) are skipped along
      // with their values, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> data = styleDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AlertAction(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AlertAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("data")
    styleDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AlertAction)"
}
