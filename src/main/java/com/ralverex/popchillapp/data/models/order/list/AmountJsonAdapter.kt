/*
 * Converts Amount to and from JSON with Moshi. fromJson reads keys by their index in options into
 * nullable locals. It rejects a null or missing final_amount or currency, and it lets
 * actually_pay_amount be null or absent. toJson writes the three keys in a fixed order.
 */
package com.ralverex.popchillapp.data.models.order.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "unused",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class AmountJsonAdapter(moshi: Moshi) : JsonAdapter<Amount>() {
  /**
   * The order of these names sets the indices matched in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("final_amount", "currency",
      "actually_pay_amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "orderAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Int::class.java above maps to the primitive int, while javaObjectType here asks for the boxed
   * Integer, so this adapter can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "actuallyPayAmount")

  override fun toString(): String = "GeneratedJsonAdapter(Amount)"

  override fun fromJson(reader: JsonReader): Amount {
    var orderAmount: Int? = null
    var currency: String? = null
    var actuallyPayAmount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderAmount = intAdapter.fromJson(reader)
	        ?: throw Util.unexpectedNull("orderAmount", "final_amount", reader)
        1 -> currency = stringAdapter.fromJson(reader)
	        ?: throw Util.unexpectedNull("currency", "currency", reader)
        // Stays null both for a JSON null and when the key is absent, which makes
        // Amount.amountValue fall back to final_amount.
        2 -> actuallyPayAmount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys absent from the object fail here with missingProperty, which names both the
    // property and its JSON key.
    return Amount(
        orderAmount = orderAmount ?: throw Util.missingProperty("orderAmount", "final_amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        actuallyPayAmount = actuallyPayAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: Amount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("final_amount")
    intAdapter.toJson(writer, value.orderAmount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("actually_pay_amount")
    nullableIntAdapter.toJson(writer, value.actuallyPayAmount)
    writer.endObject()
  }
}
