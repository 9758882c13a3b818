package com.ralverex.popchillapp.data.models.payment

import unnamed.j3a
import unnamed.l2a
import unnamed.npc
import unnamed.tz9
import unnamed.zwl

/**
 * Generated JSON adapter for FillOutPaymentGatewayFormBody
 */
class FillOutPaymentGatewayFormBodyJsonAdapter(
    moshi: npc,
) : tz9<FillOutPaymentGatewayFormBody>() {

    /**
     * The position of each name here is its branch number in fromJson: "type" is 0 and "email" is
     * 18. Inserting or reordering a name shifts every later index, so the when branches must be
     * renumbered to match, or values land in the wrong fields.
     */
    private val options: l2a.a = l2a.a.a(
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
     * A single String adapter serves all nineteen fields, since every property of the body is a
     * String.
     */
    private val stringAdapter: tz9<String> =
        moshi.c(String::class.java, emptySet(), "type")

    /**
     * Adapter from json to fill out payment gateway form body
     */
    override fun fromJson(reader: l2a): FillOutPaymentGatewayFormBody {
        reader.d()
        // Each field starts as null so a key that never appeared can be told apart from one that
        // was read. No field has a default value.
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
        while (reader.o()) {
            when (reader.N(options)) {
                // A key that is present with a null value throws here, without waiting for the
                // final check. If a key repeats, the later value overwrites the earlier one.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("type", "type", reader)
                1 -> idcardName = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("idcardName", "idcard_name", reader)
                2 -> idcardBirthYear = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardBirthYear", "idcard_birth_year", reader
                    )
                3 -> idcardBirthMonth = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardBirthMonth", "idcard_birth_month", reader
                    )
                4 -> idcardBirthDay = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardBirthDay", "idcard_birth_day", reader
                    )
                5 -> idcardIssueYear = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardIssueYear", "idcard_issue_year", reader
                    )
                6 -> idcardIssueMonth = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardIssueMonth", "idcard_issue_month", reader
                    )
                7 -> idcardIssueDay = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardIssueDay", "idcard_issue_day", reader
                    )
                8 -> idcardNo = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("idcardNo", "idcard_no", reader)
                9 -> idcardFrom = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("idcardFrom", "idcard_from", reader)
                10 -> idcardPlace = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("idcardPlace", "idcard_place", reader)
                11 -> idcardCityId = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardCityId", "idcard_city_id", reader
                    )
                12 -> idcardDistrictId = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardDistrictId", "idcard_district_id", reader
                    )
                13 -> idcardAddress = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "idcardAddress", "idcard_address", reader
                    )
                14 -> passbookName = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "passbookName", "passbook_name", reader
                    )
                15 -> passbookBankCode = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "passbookBankCode", "passbook_bank_code", reader
                    )
                16 -> passbookBankBranchCode = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "passbookBankBranchCode", "passbook_bank_branch_code", reader
                    )
                17 -> passbookAccountNo = stringAdapter.fromJson(reader)
                    ?: throw zwl.l(
                        "passbookAccountNo", "passbook_account_no", reader
                    )
                18 -> email = stringAdapter.fromJson(reader)
                    ?: throw zwl.l("email", "email", reader)
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
            }
        }
        reader.l()
        // Every property is a non-null String, so any key missing from the input throws here.
        // Arguments are checked in order, so for an empty object the error names "type" first.
        return FillOutPaymentGatewayFormBody(
            type
                ?: throw zwl.g(
                    "type", "type", reader
                ), idcardName
                ?: throw zwl.g(
                    "idcardName", "idcard_name", reader
                ), idcardBirthYear
                ?: throw zwl.g(
                    "idcardBirthYear", "idcard_birth_year", reader
                ), idcardBirthMonth
                ?: throw zwl.g(
                    "idcardBirthMonth", "idcard_birth_month", reader
                ), idcardBirthDay
                ?: throw zwl.g(
                    "idcardBirthDay", "idcard_birth_day", reader
                ), idcardIssueYear
                ?: throw zwl.g(
                    "idcardIssueYear", "idcard_issue_year", reader
                ), idcardIssueMonth
                ?: throw zwl.g(
                    "idcardIssueMonth", "idcard_issue_month", reader
                ), idcardIssueDay
                ?: throw zwl.g(
                    "idcardIssueDay", "idcard_issue_day", reader
                ), idcardNo
                ?: throw zwl.g(
                    "idcardNo", "idcard_no", reader
                ), idcardFrom
                ?: throw zwl.g(
                    "idcardFrom", "idcard_from", reader
                ), idcardPlace
                ?: throw zwl.g(
                    "idcardPlace", "idcard_place", reader
                ), idcardCityId
                ?: throw zwl.g(
                    "idcardCityId", "idcard_city_id", reader
                ), idcardDistrictId
                ?: throw zwl.g(
                    "idcardDistrictId", "idcard_district_id", reader
                ), idcardAddress
                ?: throw zwl.g(
                    "idcardAddress", "idcard_address", reader
                ), passbookName
                ?: throw zwl.g(
                    "passbookName", "passbook_name", reader
                ), passbookBankCode
                ?: throw zwl.g(
                    "passbookBankCode", "passbook_bank_code", reader
                ), passbookBankBranchCode
                ?: throw zwl.g(
                    "passbookBankBranchCode", "passbook_bank_branch_code", reader
                ), passbookAccountNo
                ?: throw zwl.g(
                    "passbookAccountNo", "passbook_account_no", reader
                ), email ?: throw zwl.g("email", "email", reader)
        )
    }

    /**
     * Adapter to json from fill out payment gateway form body
     */
    override fun toJson(writer: j3a, value_: FillOutPaymentGatewayFormBody?) {
        // Null is rejected rather than written. As the message says, a caller that needs to write
        // null wraps this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // Keys are written under the same names as the options list and in the same order. Output
        // from toJson therefore reads back through fromJson into an equal object.
        writer.p("type")
        stringAdapter.toJson(writer, value_.type)
        writer.p("idcard_name")
        stringAdapter.toJson(writer, value_.idcardName)
        writer.p("idcard_birth_year")
        stringAdapter.toJson(writer, value_.idcardBirthYear)
        writer.p("idcard_birth_month")
        stringAdapter.toJson(writer, value_.idcardBirthMonth)
        writer.p("idcard_birth_day")
        stringAdapter.toJson(writer, value_.idcardBirthDay)
        writer.p("idcard_issue_year")
        stringAdapter.toJson(writer, value_.idcardIssueYear)
        writer.p("idcard_issue_month")
        stringAdapter.toJson(writer, value_.idcardIssueMonth)
        writer.p("idcard_issue_day")
        stringAdapter.toJson(writer, value_.idcardIssueDay)
        writer.p("idcard_no")
        stringAdapter.toJson(writer, value_.idcardNo)
        writer.p("idcard_from")
        stringAdapter.toJson(writer, value_.idcardFrom)
        writer.p("idcard_place")
        stringAdapter.toJson(writer, value_.idcardPlace)
        writer.p("idcard_city_id")
        stringAdapter.toJson(writer, value_.idcardCityId)
        writer.p("idcard_district_id")
        stringAdapter.toJson(writer, value_.idcardDistrictId)
        writer.p("idcard_address")
        stringAdapter.toJson(writer, value_.idcardAddress)
        writer.p("passbook_name")
        stringAdapter.toJson(writer, value_.passbookName)
        writer.p("passbook_bank_code")
        stringAdapter.toJson(writer, value_.passbookBankCode)
        writer.p("passbook_bank_branch_code")
        stringAdapter.toJson(writer, value_.passbookBankBranchCode)
        writer.p("passbook_account_no")
        stringAdapter.toJson(writer, value_.passbookAccountNo)
        writer.p("email")
        stringAdapter.toJson(writer, value_.email)
        writer.m()
    }

    /**
     * This names only the target type and carries no field values, so printing the adapter shows
     * none of the form's contents.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FillOutPaymentGatewayFormBody)"
}
