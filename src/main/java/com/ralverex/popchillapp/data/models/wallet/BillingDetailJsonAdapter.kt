/*
 * Reads and writes one BillingDetail as a JSON object with the keys order_no, subtotal and detail,
 * which map to orderNo, subTotal and detail. Moshi supplies one delegate adapter per value type at
 * construction, and both fromJson and toJson send every field through them. fromJson fills local
 * variables as keys arrive, in any order, and builds the object only after the JSON object closes,
 * so the required fields are checked at the end.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BillingDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BillingDetail>() {
   /**
    * selectName returns the index of a matching name in this list, or -1 for any other name, so
    * the when branches depend on this order; inserting a key shifts every index after it.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("order_no", "subtotal", "detail")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderNo")

   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "subTotal")

   private val nullableListOfDetailAdapter: JsonAdapter<List<Detail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Detail::class.java), emptySet(), "detail")

   override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(BillingDetail)") }

   override fun fromJson(reader: JsonReader): BillingDetail {
      var orderNo: String? = null
      var subTotal: Int? = null
      var detail: List<Detail>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
         0 -> {
            // An explicit JSON null for a required field throws at once. A repeated key simply
            // overwrites the earlier value.
            orderNo = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("orderNo", "order_no", reader)
         }
         1 -> {
            subTotal = intAdapter.fromJson(reader) ?:
                    throw unexpectedNull("subTotal", "subtotal", reader)
         }
         2 -> {
            // A null value and an absent key both leave detail null.
            detail = nullableListOfDetailAdapter.fromJson(reader)
         }
         -1 -> {
            // Unknown name: skip it and its value.
            reader.skipName()
            reader.skipValue()
         }
         }
      }
      reader.endObject()
      // A key that never appeared throws missingProperty, which differs from the unexpectedNull
      // thrown for a key that was present with a null value.
      return BillingDetail(
         orderNo = orderNo ?:
                 throw missingProperty("orderNo", "order_no", reader),
         subTotal = subTotal ?:
                 throw missingProperty("subTotal", "subtotal", reader),
      detail = detail
      )
   }

   override fun toJson(writer: JsonWriter, value_: BillingDetail?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in this fixed order, whatever order the input had.
      writer.beginObject()
      writer.name("order_no")
      stringAdapter.toJson(writer, value_.orderNo)
      writer.name("subtotal")
      intAdapter.toJson(writer, value_.subTotal)
      writer.name("detail")
      nullableListOfDetailAdapter.toJson(writer, value_.detail)
      writer.endObject()
   }
}
