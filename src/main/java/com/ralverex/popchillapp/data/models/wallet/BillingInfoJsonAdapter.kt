/*
 * Converts BillingInfo to and from a JSON object with the keys neweb_account_status and
 * billing_history. fromJson reads the object's keys in any order and matches each against the
 * options table. It hands each value to the Int adapter or the BillingHistory list adapter, both
 * obtained from Moshi at construction. toJson writes the two keys in a fixed order through the
 * same adapters.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated JsonAdapter for [BillingInfo].
 */
public class BillingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("neweb_account_status",
      "billing_history")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "status")

  private val listOfBillingHistoryAdapter: JsonAdapter<List<BillingHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillingHistory::class.java),
      emptySet(), "history")

  /**
   * Both fields are required. An explicit JSON null throws at once inside the loop, while a key
   * that never appears throws only after endObject, when the BillingInfo is built. If a key
   * repeats, its last value wins.
   */
  override fun fromJson(reader: JsonReader): BillingInfo {
    var status: Int? = null
    var history: List<BillingHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "neweb_account_status", reader)

        1 -> history = listOfBillingHistoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("history", "billing_history", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingInfo(
        status = status ?: throw Util.missingProperty("status", "neweb_account_status",
            reader),
        history = history ?: throw Util.missingProperty("history", "billing_history", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("neweb_account_status")
    intAdapter.toJson(writer, value_.status)
    writer.name("billing_history")
    listOfBillingHistoryAdapter.toJson(writer, value_.history)
    writer.endObject()
  }

  /**
   * The capacity hint 33 is the exact length of the result: 21 characters of prefix, 11 for
   * BillingInfo and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BillingInfo").append(')') }
}
