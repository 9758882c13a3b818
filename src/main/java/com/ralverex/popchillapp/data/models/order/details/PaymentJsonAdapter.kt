/*
 * Converts between Payment and a JSON object with eight snake_case keys. method and info are
 * required non-null strings. The six bank fields are nullable and stay null when absent, so
 * fromJson calls the Payment constructor directly, with no mask and no reflection. Parsing fails
 * if a required value is null or missing.
 */
package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "info", "bank_code",
      "bank_name", "atm", "bank_account_name", "bank_branch_name", "bank_branch_code")

  /**
   * This is the non-null string adapter used for method and info; fromJson turns a null result
   * from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "bankCode")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payment").append(')') }

  public override fun fromJson(reader: JsonReader): Payment {
    var method: String? = null
    var info: String? = null
    var bankCode: String? = null
    var bankName: String? = null
    var atm: String? = null
    var bankAccountName: String? = null
    var bankBranchName: String? = null
    // The local names bankBranchName and bankBranchCodeName feed the bankBranch and bankBranchCode
    // properties. A repeated key overwrites the value read earlier.
    var bankBranchCodeName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for method throws at once through unexpectedNull, which reports the
        // reader's current path; an absent key is caught only after the loop ends.
        0 -> method = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("method", "method", reader)
        1 -> info = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("info", "info", reader)
        2 -> bankCode = nullableStringAdapter.fromJson(reader)
        3 -> bankName = nullableStringAdapter.fromJson(reader)
        4 -> atm = nullableStringAdapter.fromJson(reader)
        5 -> bankAccountName = nullableStringAdapter.fromJson(reader)
        6 -> bankBranchName = nullableStringAdapter.fromJson(reader)
        7 -> bankBranchCodeName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If method or info is missing, missingProperty throws once the whole object has been
    // consumed; nullable fields that were never read stay null.
    return Payment(
        method = method ?: throw Util.missingProperty("method", "method", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        bankCode = bankCode,
        bankName = bankName,
        atm = atm,
        bankAccountName = bankAccountName,
        bankBranch = bankBranchName,
        bankBranchCode = bankBranchCodeName,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Payment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // method and info are non-null properties, so they always write a string. The bank keys go
    // through the nullable adapter, so whether a null property is emitted depends on the writer's
    // serializeNulls setting.
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)

    writer.name("info")
    stringAdapter.toJson(writer, value_.info)

    writer.name("bank_code")
    nullableStringAdapter.toJson(writer, value_.bankCode)

    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)

    writer.name("atm")
    nullableStringAdapter.toJson(writer, value_.atm)

    writer.name("bank_account_name")
    nullableStringAdapter.toJson(writer, value_.bankAccountName)

    writer.name("bank_branch_name")
    nullableStringAdapter.toJson(writer, value_.bankBranch)

    writer.name("bank_branch_code")
    nullableStringAdapter.toJson(writer, value_.bankBranchCode)

    writer.endObject()
  }
}
