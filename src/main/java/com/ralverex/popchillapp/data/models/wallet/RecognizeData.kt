package com.ralverex.popchillapp.data.models.wallet

import unnamed.b0a
import unnamed.sz9

/**
 * Every field is nullable.
 */
@b0a(generateAdapter = true)
data class RecognizeData(
    @sz9(name = "idcard_name") var idCardName: String?,
    @sz9(name = "idcard_birth_year") var idCardBirthYear: Int?,
    @sz9(name = "idcard_birth_month") var idCardBirthMonth: Int?,
    @sz9(name = "idcard_birth_day") var idCardBirthDay: Int?,
    @sz9(name = "idcard_issue_year") var idCardIssueYear: Int?,
    @sz9(name = "idcard_issue_month") var idCardIssueMonth: Int?,
    @sz9(name = "idcard_issue_day") var idCardIssueDay: Int?,
    @sz9(name = "idcard_no") var idCardNo: String?,
    @sz9(name = "idcard_from") var idCardFrom: Int?,
    @sz9(name = "idcard_place") var idCardPlace: String?,
    @sz9(name = "idcard_city_id") var idCardCityId: Int?,
    @sz9(name = "idcard_district_id") var idCardDistrictId: Int?,
    @sz9(name = "idcard_address") var idCardAddress: String?,
    @sz9(name = "passbook_name") var passbookName: String?,
    @sz9(name = "passbook_bank_code") var passbookBankCode: Int?,
    @sz9(name = "passbook_bank_branch_code") var passbookBankBranchCode: Int?,
    @sz9(name = "passbook_account_no") var passbookAccountNo: String?
) {
    /**
     * Computed once at construction, so later changes to the birth fields don't update it. Empty
     * if any part is null; parts aren't zero-padded, so 1990, 3, 7 gives "1990/3/7".
     */
    val birthdayDate =
        if (idCardBirthYear != null && idCardBirthMonth != null && idCardBirthDay != null) "$idCardBirthYear/$idCardBirthMonth/$idCardBirthDay" else ""

    // 1 = first issue, 2 = reissue, anything else = replacement
    val idCardType = if (idCardFrom == 1) "初發" else if (idCardFrom == 2) "補發" else "換發"
    /**
     * Same rules as birthdayDate: fixed at construction, empty when any issue field is null,
     * unpadded.
     */
    val cardIssueDate =
        if (idCardIssueYear != null && idCardIssueMonth != null && idCardIssueDay != null) "$idCardIssueYear/$idCardIssueMonth/$idCardIssueDay" else ""
}
