package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class RecognizeData(
    @Json(name = "idcard_name") var idCardName: String?,
    @Json(name = "idcard_birth_year") var idCardBirthYear: Int?,
    @Json(name = "idcard_birth_month") var idCardBirthMonth: Int?,
    @Json(name = "idcard_birth_day") var idCardBirthDay: Int?,
    @Json(name = "idcard_issue_year") var idCardIssueYear: Int?,
    @Json(name = "idcard_issue_month") var idCardIssueMonth: Int?,
    @Json(name = "idcard_issue_day") var idCardIssueDay: Int?,
    @Json(name = "idcard_no") var idCardNo: String?,
    @Json(name = "idcard_from") var idCardFrom: Int?,
    @Json(name = "idcard_place") var idCardPlace: String?,
    @Json(name = "idcard_city_id") var idCardCityId: Int?,
    @Json(name = "idcard_district_id") var idCardDistrictId: Int?,
    @Json(name = "idcard_address") var idCardAddress: String?,
    @Json(name = "passbook_name") var passbookName: String?,
    @Json(name = "passbook_bank_code") var passbookBankCode: Int?,
    @Json(name = "passbook_bank_branch_code") var passbookBankBranchCode: Int?,
    @Json(name = "passbook_account_no") var passbookAccountNo: String?
) {
    /**
     * Computed once at construction, so later changes to the birth fields don't update it. Empty
     * if any part is null; parts aren't zero-padded, so 1990, 3, 7 gives "1990/3/7".
     */
    val birthdayDate =
        if (idCardBirthYear != null && idCardBirthMonth != null && idCardBirthDay != null) "$idCardBirthYear/$idCardBirthMonth/$idCardBirthDay" else ""

    // 1 = first issue, 2 = reissue, anything else = replacement; read as the fields are now, as the
    // rear's recognition merges them into the front's data
    val idCardType get() = if (idCardFrom == 1) "初發" else if (idCardFrom == 2) "補發" else "換發"
    /**
     * Read from the issue fields as they are now (the rear's recognition merges them in after the
     * front's made this object): empty when any of them is null, unpadded.
     */
    val cardIssueDate get() =
        if (idCardIssueYear != null && idCardIssueMonth != null && idCardIssueDay != null) "$idCardIssueYear/$idCardIssueMonth/$idCardIssueDay" else ""
}
