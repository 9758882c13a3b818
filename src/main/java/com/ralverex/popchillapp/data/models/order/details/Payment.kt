package com.ralverex.popchillapp.data.models.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Order payment information
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "method") val method: String,
    @Json(name = "info") val info: String,
    @Json(name = "bank_code") val bankCode: String?,
    @Json(name = "bank_name") val bankName: String?,
    @Json(name = "atm") val atm: String?,
    @Json(name = "bank_account_name") val bankAccountName: String?,
    @Json(name = "bank_branch_name") val bankBranch: String?,
    @Json(name = "bank_branch_code") val bankBranchCode: String?,
) {
    /** True for any BNPL method. */
    val isBnpl: Boolean
        get() = method.startsWith("bnpl")
}
