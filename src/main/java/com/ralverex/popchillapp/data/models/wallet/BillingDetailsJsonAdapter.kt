/*
 * Converts a BillingDetails bill to and from a JSON object with eight keys, passing each value to
 * an adapter that Moshi supplies at construction. fromJson collects values in nullable locals in
 * whatever order the keys arrive and skips unknown keys. Only after endObject does it check that
 * title, amount, settle_time, deposit_time and billing_detail were all supplied. For
 * billing_detail it uses a list adapter that reads each element with whatever adapter Moshi holds
 * for BillingDetail.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BillingDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BillingDetails>() {
   private val options: JsonReader.Options = JsonReader.Options.of("bill_id", "title", "platform", "amount",
      "settle_time", "deposit_time", "currency", "billing_detail")

   /**
    * Uses the boxed Integer type, whose Moshi adapter accepts JSON null, so bill_id may be null or
    * absent. The amount field uses the primitive adapter below instead.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "billId")

   /**
    * One String adapter serves title, settle_time and deposit_time, and all three are required.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "platform")

   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

   private val listOfBillingDetailAdapter: JsonAdapter<List<BillingDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BillingDetail::class.java), emptySet(), "details")

   override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(BillingDetails)") }

   override fun fromJson(reader: JsonReader): BillingDetails {
      var billId: Int? = null
      var title: String? = null
      var platform: String? = null
      var amount: Int? = null
      var settleTime: String? = null
      var depositTime: String? = null
      var currency: String? = null
      var details: List<BillingDetail>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
         0 -> {
            // There is no null check here, so billId stays null when the JSON value is null or the
            // key is missing.
            billId = nullableIntAdapter.fromJson(reader)
         }
         1 -> {
            title = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("title", "title", reader)
         }
         2 -> {
            // platform and currency accept null or absence and pass through as null.
            platform = nullableStringAdapter.fromJson(reader)
         }
         3 -> {
            amount = intAdapter.fromJson(reader) ?:
                    throw unexpectedNull("amount", "amount", reader)
         }
         4 -> {
            settleTime = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("settleTime", "settle_time", reader)
         }
         5 -> {
            depositTime = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("depositTime", "deposit_time", reader)
         }
         6 -> {
            currency = nullableStringAdapter.fromJson(reader)
         }
         7 -> {
            // An empty array is accepted; only a null value fails here, and a missing key fails
            // when the object is built.
            details = listOfBillingDetailAdapter.fromJson(reader) ?:
                    throw unexpectedNull("details", "billing_detail", reader)
         }
         -1 -> {
            // Unknown name: skip it and its value.
            reader.skipName()
            reader.skipValue()
         }
         }
      }
      reader.endObject()
      // The order of the checks decides which missing field is reported: if both title and amount
      // are absent, the title exception is thrown first.
      return BillingDetails(
         billId = billId,
         title = title ?:
                 throw missingProperty("title", "title", reader),
         platform = platform,
         amount = amount ?:
                 throw missingProperty("amount", "amount", reader),
         settleTime = settleTime ?:
                 throw missingProperty("settleTime", "settle_time", reader),
         depositTime = depositTime ?:
                 throw missingProperty("depositTime", "deposit_time", reader),
         currency = currency,
      details = details ?:
      throw missingProperty("details", "billing_detail", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: BillingDetails?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All eight keys are written in options order. billId, platform and currency go through
      // null-safe adapters, so whether a null appears in the output depends on the writer's
      // serializeNulls setting.
      writer.beginObject()
      writer.name("bill_id")
      nullableIntAdapter.toJson(writer, value_.billId)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("platform")
      nullableStringAdapter.toJson(writer, value_.platform)
      writer.name("amount")
      intAdapter.toJson(writer, value_.amount)
      writer.name("settle_time")
      stringAdapter.toJson(writer, value_.settleTime)
      writer.name("deposit_time")
      stringAdapter.toJson(writer, value_.depositTime)
      writer.name("currency")
      nullableStringAdapter.toJson(writer, value_.currency)
      writer.name("billing_detail")
      listOfBillingDetailAdapter.toJson(writer, value_.details)
      writer.endObject()
   }
}
