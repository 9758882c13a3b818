/*
 * Reads a BargainItem from a JSON object and writes one back. fromJson collects keys in any order
 * into nullable locals, matching each one against options. It builds the item only after the
 * object closes. toJson writes the six fields in declaration order. Both directions use the int
 * and string adapters created in init.
 */
package com.ralverex.popchillapp.data.models.bargain

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "DEPRECATION_ERROR",
)
public class BargainItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BargainItem>() {
  /**
   * The locals start null so a key that never appears can be told apart from one that was read. A
   * key repeated in the object overwrites its earlier value.
   */
  public override fun fromJson(reader: JsonReader): BargainItem {
    var id: Int? = null
    var role: String? = null
    var currency: String? = null
    var price: Int? = null
    var sentAt: String? = null
    var msgType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unlisted key. For example,
      // {"id":7,"note":"x"} yields 0, then -1.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails immediately, before the rest of the object is
        // read.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role",
            reader)
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        3 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> sentAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt",
            "sent_at", reader)
        5 -> msgType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgType",
            "msg_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent field throws missingProperty. The checks run in field order, so an empty object
    // reports id first.
    return BargainItem(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      role = role ?: throw Util.missingProperty("role", "role", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      price = price ?: throw Util.missingProperty("price", "price", reader),
      sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sent_at", reader),
      msgType = msgType ?: throw Util.missingProperty("msgType", "msg_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BargainItem?) {
    if (value_ == null) {
      // Null items are refused here, so callers needing null output must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("role")
    stringAdapter.toJson(writer, value_.role)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("sent_at")
    stringAdapter.toJson(writer, value_.sentAt)
    writer.name("msg_type")
    intAdapter.toJson(writer, value_.msgType)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(BargainItem)"

  private val stringAdapter: JsonAdapter<String>

  private val intAdapter: JsonAdapter<Int>

  /**
   * The index order here must match the when branches in fromJson. Reordering the names would send
   * a value into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "role",
      "currency",
      "price",
      "sent_at",
      "msg_type",
  )

  init {
    // One int adapter serves id, price and msgType, and one string adapter serves role, currency
    // and sentAt.
    intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "role")
  }
}
