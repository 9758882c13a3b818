/*
 * Carries the ID card name and number, the issue date as separate year, month and day ints, and
 * idcard_from and idcard_place. It reuses RecognizeData's JSON key names, but every field here is
 * required and non-null.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserKycInfoBody(
    @Json(name = "idcard_name")
    val idCardName: String,
    @Json(name = "idcard_issue_year")
    val idCardIssueYear: Int,
    @Json(name = "idcard_issue_month")
    val idCardIssueMonth: Int,
    @Json(name = "idcard_issue_day")
    val idCardIssueDay: Int,
    @Json(name = "idcard_no")
    val idCardNo: String,
    @Json(name = "idcard_from")
    val idCardFrom: Int,
    @Json(name = "idcard_place")
    val idCardPlace: String
)
