/*
 * Converts BillingHistory entries between JSON objects and Kotlin, mapping bill_id to id and
 * reading the other keys under matching names. Moshi supplies the delegate adapters for Long,
 * String, nullable String and Int at construction. fromJson accepts keys in any order, skips
 * unknown ones and assembles the object after the JSON object closes. id, title and amount are
 * required, while currency and both times may be null or absent.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BillingHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<BillingHistory>() {
   private val options: JsonReader.Options = JsonReader.Options.of("bill_id", "title", "currency", "amount",
      "settle_time", "deposit_time")

   /**
    * bill_id is read as a non-null Long here, whereas BillingDetails reads it as a nullable Int.
    */
   private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

   override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(BillingHistory)") }

   override fun fromJson(reader: JsonReader): BillingHistory {
      var id: Long? = null
      var title: String? = null
      var currency: String? = null
      var amount: Int? = null
      var settleTime: String? = null
      var depositTime: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
         0 -> {
            // A JSON null for bill_id throws unexpectedNull right away, before the rest of the
            // object is read.
            id = longAdapter.fromJson(reader) ?:
                    throw unexpectedNull("id", "bill_id", reader)
         }
         1 -> {
            title = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("title", "title", reader)
         }
         2 -> {
            currency = nullableStringAdapter.fromJson(reader)
         }
         3 -> {
            amount = intAdapter.fromJson(reader) ?:
                    throw unexpectedNull("amount", "amount", reader)
         }
         4 -> {
            // settle_time and deposit_time are optional here, although BillingDetails requires
            // them.
            settleTime = nullableStringAdapter.fromJson(reader)
         }
         5 -> {
            depositTime = nullableStringAdapter.fromJson(reader)
         }
         -1 -> {
            // Unknown name: skip it and its value.
            reader.skipName()
            reader.skipValue()
         }
         }
      }
      reader.endObject()
      // The checks run id, then title, then amount, so the first of these that is absent
      // determines the exception.
      return BillingHistory(
         id = id ?:
                 throw missingProperty("id", "bill_id", reader),
         title = title ?:
                 throw missingProperty("title", "title", reader),
         currency = currency,
         amount = amount ?:
         throw missingProperty("amount", "amount", reader),
         settleTime = settleTime,
         depositTime = depositTime
      )
   }

   override fun toJson(writer: JsonWriter, value_: BillingHistory?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Writes all six keys in a fixed order, putting id back under bill_id so the output matches
      // what fromJson reads.
      writer.beginObject()
      writer.name("bill_id")
      longAdapter.toJson(writer, value_.id)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("currency")
      nullableStringAdapter.toJson(writer, value_.currency)
      writer.name("amount")
      intAdapter.toJson(writer, value_.amount)
      writer.name("settle_time")
      nullableStringAdapter.toJson(writer, value_.settleTime)
      writer.name("deposit_time")
      nullableStringAdapter.toJson(writer, value_.depositTime)
      writer.endObject()
   }
}
