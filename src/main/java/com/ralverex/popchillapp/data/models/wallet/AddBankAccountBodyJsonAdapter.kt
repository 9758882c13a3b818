/*
 * Converts AddBankAccountBody to and from JSON objects with Moshi, using one shared string adapter
 * and one shared int adapter. fromJson reads keys in any order into local variables, skips unknown
 * keys, and requires all five, so a null or absent value throws instead of producing a partial
 * body. toJson writes the five keys in one fixed order under the same names used for reading.
 */
package com.ralverex.popchillapp.data.models.wallet

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddBankAccountBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddBankAccountBody>() {
  /**
   * The position of each key here is the index that selectName returns and the when-branches below
   * match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_name", "account",
      "account_id", "bank_branch_id", "session_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountName")

  /**
   * javaPrimitiveType asks for a primitive int adapter, which bankBranchId and sessionId share.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "bankBranchId")

  public override fun fromJson(reader: JsonReader): AddBankAccountBody {
    // Nullable locals record whether each key was seen, because no field has a default value.
    var accountName: String? = null
    var accountNumber: String? = null
    var accountOwnerId: String? = null
    var bankBranchId: Int? = null
    var sessionId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once; a missing key is caught later by
        // missingProperty.
        0 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName",
            "account_name", reader)

        1 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber",
            "account", reader)

        2 -> accountOwnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountOwnerId",
            "account_id", reader)

        3 -> bankBranchId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankBranchId",
            "bank_branch_id", reader)

        4 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five fields are required, so the first one still unset stops the build with a
    // missingProperty exception.
    return AddBankAccountBody(
        accountName = accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "account", reader),
        accountOwnerId = accountOwnerId ?: throw Util.missingProperty("accountOwnerId", "account_id",
            reader),
        bankBranchId = bankBranchId ?: throw Util.missingProperty("bankBranchId", "bank_branch_id",
            reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddBankAccountBody?): Unit {
    // A null body is not written; the method returns after the fail call.
    if (value_ == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("account_name")
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("account")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.accountOwnerId)
    writer.name("bank_branch_id")
    intAdapter.toJson(writer, value_.bankBranchId)
    writer.name("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddBankAccountBody").append(')') }
}
