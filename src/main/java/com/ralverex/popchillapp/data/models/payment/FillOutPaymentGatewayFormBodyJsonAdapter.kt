/*
 * Converts FillOutPaymentGatewayFormBody to and from a flat JSON object of nineteen string fields,
 * using Moshi's streaming reader and writer. The options table maps each snake_case JSON key to an
 * index, fromJson uses that index to choose which local variable to fill, and one shared string
 * adapter reads and writes every value. Reading happens in two phases: keys are collected in
 * whatever order they arrive, and only after the object is closed is each field checked for
 * presence and the object built. Writing emits the same nineteen keys in the order of the options
 * table.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for FillOutPaymentGatewayFormBody
 */
class FillOutPaymentGatewayFormBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FillOutPaymentGatewayFormBody>() {

    /**
     * Each key's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a key here without renumbering those branches
     * would send values into the wrong variables. Keys match only by exact name, so "idcardName"
     * or "Type" in the input would be treated as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "idcard_name",
        "idcard_birth_year",
        "idcard_birth_month",
        "idcard_birth_day",
        "idcard_issue_year",
        "idcard_issue_month",
        "idcard_issue_day",
        "idcard_no",
        "idcard_from",
        "idcard_place",
        "idcard_city_id",
        "idcard_district_id",
        "idcard_address",
        "passbook_name",
        "passbook_bank_code",
        "passbook_bank_branch_code",
        "passbook_account_no",
        "email"
    )

    /**
     * One adapter is reused for all nineteen fields because every field is read as a String. It is
     * resolved once when this adapter is built rather than on each call.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Adapter from json to fill out payment gateway form body
     */
    override fun fromJson(reader: JsonReader): FillOutPaymentGatewayFormBody {
        // The reader must be positioned at a JSON object; an array, string or null here makes
        // beginObject throw before any field is read.
        reader.beginObject()
        // Every local starts as null to mean "not seen yet". This is unambiguous because an
        // explicit JSON null is rejected inside the loop, so a null left after the loop can only
        // mean the key was absent.
        var type: String? = null
        var idcardName: String? = null
        var idcardBirthYear: String? = null
        var idcardBirthMonth: String? = null
        var idcardBirthDay: String? = null
        var idcardIssueYear: String? = null
        var idcardIssueMonth: String? = null
        var idcardIssueDay: String? = null
        var idcardNo: String? = null
        var idcardFrom: String? = null
        var idcardPlace: String? = null
        var idcardCityId: String? = null
        var idcardDistrictId: String? = null
        var idcardAddress: String? = null
        var passbookName: String? = null
        var passbookBankCode: String? = null
        var passbookBankBranchCode: String? = null
        var passbookAccountNo: String? = null
        var email: String? = null
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one, so two "email" entries leave the second.
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index in options when it matches, or
            // returns -1 without consuming the name.
            when (reader.selectName(options)) {
                // An explicit JSON null, as in "type": null, fails here through unexpectedNull,
                // naming both the Kotlin property and the JSON key, instead of being treated as
                // missing.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> idcardName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idcardName", "idcard_name", reader)
                2 -> idcardBirthYear = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardBirthYear", "idcard_birth_year", reader
                    )
                3 -> idcardBirthMonth = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardBirthMonth", "idcard_birth_month", reader
                    )
                4 -> idcardBirthDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardBirthDay", "idcard_birth_day", reader
                    )
                5 -> idcardIssueYear = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardIssueYear", "idcard_issue_year", reader
                    )
                6 -> idcardIssueMonth = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardIssueMonth", "idcard_issue_month", reader
                    )
                7 -> idcardIssueDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardIssueDay", "idcard_issue_day", reader
                    )
                8 -> idcardNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idcardNo", "idcard_no", reader)
                9 -> idcardFrom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idcardFrom", "idcard_from", reader)
                10 -> idcardPlace = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idcardPlace", "idcard_place", reader)
                11 -> idcardCityId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardCityId", "idcard_city_id", reader
                    )
                12 -> idcardDistrictId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardDistrictId", "idcard_district_id", reader
                    )
                13 -> idcardAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "idcardAddress", "idcard_address", reader
                    )
                14 -> passbookName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passbookName", "passbook_name", reader
                    )
                15 -> passbookBankCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passbookBankCode", "passbook_bank_code", reader
                    )
                16 -> passbookBankBranchCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passbookBankBranchCode", "passbook_bank_branch_code", reader
                    )
                17 -> passbookAccountNo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "passbookAccountNo", "passbook_account_no", reader
                    )
                18 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown keys are tolerated. The name must be skipped explicitly because
                    // selectName left it unread, and then the value is discarded, including any
                    // nested object or array. For {"foo": {"a": 1}, ...} the whole nested object
                    // is skipped and parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before validation means a missing key is reported only after the
        // whole object has been read.
        reader.endObject()
        // Each argument falls back to missingProperty when its key never appeared. Arguments are
        // evaluated left to right, so when several keys are absent, only the first in this order
        // is reported; for example, a missing idcard_name is reported before a missing email.
        return FillOutPaymentGatewayFormBody(
            type
                ?: throw Util.missingProperty(
                    "type", "type", reader
                ), idcardName
                ?: throw Util.missingProperty(
                    "idcardName", "idcard_name", reader
                ), idcardBirthYear
                ?: throw Util.missingProperty(
                    "idcardBirthYear", "idcard_birth_year", reader
                ), idcardBirthMonth
                ?: throw Util.missingProperty(
                    "idcardBirthMonth", "idcard_birth_month", reader
                ), idcardBirthDay
                ?: throw Util.missingProperty(
                    "idcardBirthDay", "idcard_birth_day", reader
                ), idcardIssueYear
                ?: throw Util.missingProperty(
                    "idcardIssueYear", "idcard_issue_year", reader
                ), idcardIssueMonth
                ?: throw Util.missingProperty(
                    "idcardIssueMonth", "idcard_issue_month", reader
                ), idcardIssueDay
                ?: throw Util.missingProperty(
                    "idcardIssueDay", "idcard_issue_day", reader
                ), idcardNo
                ?: throw Util.missingProperty(
                    "idcardNo", "idcard_no", reader
                ), idcardFrom
                ?: throw Util.missingProperty(
                    "idcardFrom", "idcard_from", reader
                ), idcardPlace
                ?: throw Util.missingProperty(
                    "idcardPlace", "idcard_place", reader
                ), idcardCityId
                ?: throw Util.missingProperty(
                    "idcardCityId", "idcard_city_id", reader
                ), idcardDistrictId
                ?: throw Util.missingProperty(
                    "idcardDistrictId", "idcard_district_id", reader
                ), idcardAddress
                ?: throw Util.missingProperty(
                    "idcardAddress", "idcard_address", reader
                ), passbookName
                ?: throw Util.missingProperty(
                    "passbookName", "passbook_name", reader
                ), passbookBankCode
                ?: throw Util.missingProperty(
                    "passbookBankCode", "passbook_bank_code", reader
                ), passbookBankBranchCode
                ?: throw Util.missingProperty(
                    "passbookBankBranchCode", "passbook_bank_branch_code", reader
                ), passbookAccountNo
                ?: throw Util.missingProperty(
                    "passbookAccountNo", "passbook_account_no", reader
                ), email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * Adapter to json from fill out payment gateway form body
     */
    override fun toJson(writer: JsonWriter, value_: FillOutPaymentGatewayFormBody?) {
        // This adapter handles only non-null values. Callers that may pass null must wrap it with
        // nullSafe(), which writes JSON null instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally and in the same order as options, so the output
        // always has nineteen members.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("idcard_name")
        stringAdapter.toJson(writer, value_.idcardName)
        writer.name("idcard_birth_year")
        stringAdapter.toJson(writer, value_.idcardBirthYear)
        writer.name("idcard_birth_month")
        stringAdapter.toJson(writer, value_.idcardBirthMonth)
        writer.name("idcard_birth_day")
        stringAdapter.toJson(writer, value_.idcardBirthDay)
        writer.name("idcard_issue_year")
        stringAdapter.toJson(writer, value_.idcardIssueYear)
        writer.name("idcard_issue_month")
        stringAdapter.toJson(writer, value_.idcardIssueMonth)
        writer.name("idcard_issue_day")
        stringAdapter.toJson(writer, value_.idcardIssueDay)
        writer.name("idcard_no")
        stringAdapter.toJson(writer, value_.idcardNo)
        writer.name("idcard_from")
        stringAdapter.toJson(writer, value_.idcardFrom)
        writer.name("idcard_place")
        stringAdapter.toJson(writer, value_.idcardPlace)
        writer.name("idcard_city_id")
        stringAdapter.toJson(writer, value_.idcardCityId)
        writer.name("idcard_district_id")
        stringAdapter.toJson(writer, value_.idcardDistrictId)
        writer.name("idcard_address")
        stringAdapter.toJson(writer, value_.idcardAddress)
        writer.name("passbook_name")
        stringAdapter.toJson(writer, value_.passbookName)
        writer.name("passbook_bank_code")
        stringAdapter.toJson(writer, value_.passbookBankCode)
        writer.name("passbook_bank_branch_code")
        stringAdapter.toJson(writer, value_.passbookBankBranchCode)
        writer.name("passbook_account_no")
        stringAdapter.toJson(writer, value_.passbookAccountNo)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FillOutPaymentGatewayFormBody)"
}
