/*
 * Converts AtmResponse objects to and from JSON with Moshi, mapping snake_case keys to Kotlin
 * properties. fromJson walks the object key by key. It looks each name up in the options table and
 * hands the value to one of four type adapters, which are built once from the Moshi instance at
 * construction. Keys not in the table are skipped, and every field except status may be absent or
 * null. toJson writes the same twelve keys back in a fixed order, so a parsed response serializes
 * under the same key names.
 */
package com.ralverex.popchillapp.data.models.checkout

import unnamed.FormatStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [AtmResponse].
 */
class AtmResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AtmResponse>() {
  /**
   * The position of each name here is the index selectName returns, and fromJson's when branches
   * depend on it: "atm" is index 7 and lands in atm, so inserting or reordering a name would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "no", "status", "pay_deadline", "message", "payment_method", "bank_code", "bank_name",
      "atm", "final_amount", "bank_account_name", "bank_branch_name", "bank_branch_code"
  )

  /**
   * Each adapter serves every field of its type; the last argument names just one of those fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "no")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deadline")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "finalAmount")

  override fun toString(): String = FormatStrings.build(33, "GeneratedJsonAdapter(AtmResponse)")

  /**
   * Every field starts as null so that a missing key leaves it null; if a key repeats, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AtmResponse {
    var no: Long? = null
    var status: Int? = null
    var deadline: String? = null
    var message: String? = null
    var paymentMethod: String? = null
    var bankCode: String? = null
    var bankName: String? = null
    var atm: String? = null
    var amount: Int? = null
    var bankAccountName: String? = null
    var bankBranch: String? = null
    var bankBranchCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> no = nullableLongAdapter.fromJson(reader)
        // A JSON null for status is rejected here rather than stored.
        1 -> status = intAdapter.fromJson(reader)
            ?: throw Util.missingProperty("status", "status", reader)
        2 -> deadline = nullableStringAdapter.fromJson(reader)
        3 -> message = nullableStringAdapter.fromJson(reader)
        4 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        5 -> bankCode = nullableStringAdapter.fromJson(reader)
        6 -> bankName = nullableStringAdapter.fromJson(reader)
        7 -> atm = nullableStringAdapter.fromJson(reader)
        8 -> amount = nullableIntAdapter.fromJson(reader)
        9 -> bankAccountName = nullableStringAdapter.fromJson(reader)
        10 -> bankBranch = nullableStringAdapter.fromJson(reader)
        11 -> bankBranchCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This second check catches a status key that never appeared: for example, {"no": 5} reaches
    // here with status still null and throws.
    return AtmResponse(
        no = no,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        deadline = deadline,
        message = message,
        paymentMethod = paymentMethod,
        bankCode = bankCode,
        bankName = bankName,
        atm = atm,
        finalAmount = amount,
        bankAccountName = bankAccountName,
        bankBranch = bankBranch,
        bankBranchCode = bankBranchCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtmResponse?) {
    // Null values must go through a nullSafe() wrapper, which writes JSON null without calling
    // this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Property names differ from keys in places: deadline is written as pay_deadline, finalAmount
    // as final_amount and bankBranch as bank_branch_name, matching what fromJson reads.
    writer.beginObject()
    writer.name("no")
    nullableLongAdapter.toJson(writer, value_.no)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("pay_deadline")
    nullableStringAdapter.toJson(writer, value_.deadline)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("bank_code")
    nullableStringAdapter.toJson(writer, value_.bankCode)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("atm")
    nullableStringAdapter.toJson(writer, value_.atm)
    writer.name("final_amount")
    nullableIntAdapter.toJson(writer, value_.finalAmount)
    writer.name("bank_account_name")
    nullableStringAdapter.toJson(writer, value_.bankAccountName)
    writer.name("bank_branch_name")
    nullableStringAdapter.toJson(writer, value_.bankBranch)
    writer.name("bank_branch_code")
    nullableStringAdapter.toJson(writer, value_.bankBranchCode)
    writer.endObject()
  }
}
