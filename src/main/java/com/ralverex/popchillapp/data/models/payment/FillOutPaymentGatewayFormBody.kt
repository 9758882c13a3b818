package com.ralverex.popchillapp.data.models.payment

import unnamed.b0a
import unnamed.sz9

/**
 * Every field is a non-null String with no default, so a caller must supply all nineteen values.
 * Birth and issue dates are split into separate year, month and day strings, and the city and
 * district ids are strings too.
 */
@b0a(generateAdapter = true)
data class FillOutPaymentGatewayFormBody(
    @sz9(name = "type") val type: String,
    @sz9(name = "idcard_name") val idcardName: String,
    @sz9(name = "idcard_birth_year") val idcardBirthYear: String,
    @sz9(name = "idcard_birth_month") val idcardBirthMonth: String,
    @sz9(name = "idcard_birth_day") val idcardBirthDay: String,
    @sz9(name = "idcard_issue_year") val idcardIssueYear: String,
    @sz9(name = "idcard_issue_month") val idcardIssueMonth: String,
    @sz9(name = "idcard_issue_day") val idcardIssueDay: String,
    @sz9(name = "idcard_no") val idcardNo: String,
    @sz9(name = "idcard_from") val idcardFrom: String,
    @sz9(name = "idcard_place") val idcardPlace: String,
    @sz9(name = "idcard_city_id") val idcardCityId: String,
    @sz9(name = "idcard_district_id") val idcardDistrictId: String,
    @sz9(name = "idcard_address") val idcardAddress: String,
    @sz9(name = "passbook_name") val passbookName: String,
    @sz9(name = "passbook_bank_code") val passbookBankCode: String,
    @sz9(name = "passbook_bank_branch_code") val passbookBankBranchCode: String,
    @sz9(name = "passbook_account_no") val passbookAccountNo: String,
    @sz9(name = "email") val email: String,
)
