/*
 * Converts between the RecognizeData model and a flat JSON object of seventeen snake_case keys
 * holding ID card details and passbook bank details. fromJson walks the object's keys, matches
 * each against options by position, and reads it with one of two shared adapters, one for nullable
 * strings and one for nullable ints. toJson writes the same seventeen keys back in the same fixed
 * order. Every property is optional, so an absent key simply leaves that property null.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecognizeDataJsonAdapter(moshi: Moshi) : JsonAdapter<RecognizeData>() {

  /**
   * Order matters: selectName returns a key's position in this list, so idcard_name is 0 and
   * passbook_account_no is 16, and the branches in fromJson rely on those positions; inserting a
   * key here shifts every later index and needs matching changes there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idcard_name", "idcard_birth_year",
      "idcard_birth_month", "idcard_birth_day", "idcard_issue_year", "idcard_issue_month",
      "idcard_issue_day", "idcard_no", "idcard_from", "idcard_place", "idcard_city_id",
      "idcard_district_id", "idcard_address", "passbook_name", "passbook_bank_code",
      "passbook_bank_branch_code", "passbook_account_no")

  /**
   * One adapter serves all six string properties; the name passed is only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "idCardName")

  /**
   * Int::class.javaObjectType asks for the boxed java.lang.Integer rather than primitive int,
   * matching the Int? type; this one adapter serves all eleven int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "idCardBirthYear")

  /**
   * Returns a fixed label; 35 is its exact length, so the builder never has to grow.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(RecognizeData)") }

  override fun fromJson(reader: JsonReader): RecognizeData {
    reader.beginObject()
    // Each slot starts null and stays null if its key never appears, which the all-nullable
    // RecognizeData constructor accepts.
    var idCardName: String? = null
    var idCardBirthYear: Int? = null
    var idCardBirthMonth: Int? = null
    var idCardBirthDay: Int? = null
    var idCardIssueYear: Int? = null
    var idCardIssueMonth: Int? = null
    var idCardIssueDay: Int? = null
    var idCardNo: String? = null
    var idCardFrom: Int? = null
    var idCardPlace: String? = null
    var idCardCityId: Int? = null
    var idCardDistrictId: Int? = null
    var idCardAddress: String? = null
    var passbookName: String? = null
    var passbookBankCode: Int? = null
    var passbookBankBranchCode: Int? = null
    var passbookAccountNo: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown key: both its name and its whole value, nested structures included, are
          // skipped so the read carries on.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> idCardName = nullableStringAdapter.fromJson(reader)
        1 -> idCardBirthYear = nullableIntAdapter.fromJson(reader)
        2 -> idCardBirthMonth = nullableIntAdapter.fromJson(reader)
        3 -> idCardBirthDay = nullableIntAdapter.fromJson(reader)
        4 -> idCardIssueYear = nullableIntAdapter.fromJson(reader)
        5 -> idCardIssueMonth = nullableIntAdapter.fromJson(reader)
        6 -> idCardIssueDay = nullableIntAdapter.fromJson(reader)
        7 -> idCardNo = nullableStringAdapter.fromJson(reader)
        8 -> idCardFrom = nullableIntAdapter.fromJson(reader)
        9 -> idCardPlace = nullableStringAdapter.fromJson(reader)
        10 -> idCardCityId = nullableIntAdapter.fromJson(reader)
        11 -> idCardDistrictId = nullableIntAdapter.fromJson(reader)
        12 -> idCardAddress = nullableStringAdapter.fromJson(reader)
        13 -> passbookName = nullableStringAdapter.fromJson(reader)
        14 -> passbookBankCode = nullableIntAdapter.fromJson(reader)
        15 -> passbookBankBranchCode = nullableIntAdapter.fromJson(reader)
        16 -> passbookAccountNo = nullableStringAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace, so the reader sits after this object when the result is built.
    reader.endObject()
    // Arguments are positional, so their order must match the RecognizeData constructor parameter
    // for parameter.
    return RecognizeData(idCardName, idCardBirthYear, idCardBirthMonth, idCardBirthDay,
        idCardIssueYear, idCardIssueMonth, idCardIssueDay, idCardNo, idCardFrom, idCardPlace,
        idCardCityId, idCardDistrictId, idCardAddress, passbookName, passbookBankCode,
        passbookBankBranchCode, passbookAccountNo)
  }

  override fun toJson(writer: JsonWriter, value_: RecognizeData?) {
    // A null top-level value is rejected outright; null properties inside a non-null value are
    // handed to the field adapters instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, each through the adapter for its type.
    writer.name("idcard_name")
    nullableStringAdapter.toJson(writer, value_.idCardName)
    writer.name("idcard_birth_year")
    nullableIntAdapter.toJson(writer, value_.idCardBirthYear)
    writer.name("idcard_birth_month")
    nullableIntAdapter.toJson(writer, value_.idCardBirthMonth)
    writer.name("idcard_birth_day")
    nullableIntAdapter.toJson(writer, value_.idCardBirthDay)
    writer.name("idcard_issue_year")
    nullableIntAdapter.toJson(writer, value_.idCardIssueYear)
    writer.name("idcard_issue_month")
    nullableIntAdapter.toJson(writer, value_.idCardIssueMonth)
    writer.name("idcard_issue_day")
    nullableIntAdapter.toJson(writer, value_.idCardIssueDay)
    writer.name("idcard_no")
    nullableStringAdapter.toJson(writer, value_.idCardNo)
    writer.name("idcard_from")
    nullableIntAdapter.toJson(writer, value_.idCardFrom)
    writer.name("idcard_place")
    nullableStringAdapter.toJson(writer, value_.idCardPlace)
    writer.name("idcard_city_id")
    nullableIntAdapter.toJson(writer, value_.idCardCityId)
    writer.name("idcard_district_id")
    nullableIntAdapter.toJson(writer, value_.idCardDistrictId)
    writer.name("idcard_address")
    nullableStringAdapter.toJson(writer, value_.idCardAddress)
    writer.name("passbook_name")
    nullableStringAdapter.toJson(writer, value_.passbookName)
    writer.name("passbook_bank_code")
    nullableIntAdapter.toJson(writer, value_.passbookBankCode)
    writer.name("passbook_bank_branch_code")
    nullableIntAdapter.toJson(writer, value_.passbookBankBranchCode)
    writer.name("passbook_account_no")
    nullableStringAdapter.toJson(writer, value_.passbookAccountNo)
    writer.endObject()
  }
}
