/*
 * Holds the idcard, passbook and email form values as one Moshi JSON object, with each Kotlin
 * property written under the snake_case key named in its @Json annotation.
 */
package com.ralverex.popchillapp.data.models.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi generates this class's adapter at compile time. Every property is a non-null String, so
 * parsing JSON that lacks any of these keys or holds null for one fails with JsonDataException.
 * Each birth or issue date is kept as three separate year, month and day strings.
 */
@JsonClass(generateAdapter = true)
data class FillOutPaymentGatewayFormBody(
    @Json(name = "type") val type: String,
    @Json(name = "idcard_name") val idcardName: String,
    @Json(name = "idcard_birth_year") val idcardBirthYear: String,
    @Json(name = "idcard_birth_month") val idcardBirthMonth: String,
    @Json(name = "idcard_birth_day") val idcardBirthDay: String,
    @Json(name = "idcard_issue_year") val idcardIssueYear: String,
    @Json(name = "idcard_issue_month") val idcardIssueMonth: String,
    @Json(name = "idcard_issue_day") val idcardIssueDay: String,
    @Json(name = "idcard_no") val idcardNo: String,
    @Json(name = "idcard_from") val idcardFrom: String,
    @Json(name = "idcard_place") val idcardPlace: String,
    @Json(name = "idcard_city_id") val idcardCityId: String,
    @Json(name = "idcard_district_id") val idcardDistrictId: String,
    @Json(name = "idcard_address") val idcardAddress: String,
    @Json(name = "passbook_name") val passbookName: String,
    @Json(name = "passbook_bank_code") val passbookBankCode: String,
    @Json(name = "passbook_bank_branch_code") val passbookBankBranchCode: String,
    @Json(name = "passbook_account_no") val passbookAccountNo: String,
    @Json(name = "email") val email: String,
)
