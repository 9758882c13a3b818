/*
 * Error messages for adding a bank account, read under the request's own keys; each field is a
 * nullable list of strings, and there is no session_id entry.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AddBankAccountError(
    @Json(name = "account_name")
    val accountNameError: List<String>?,
    @Json(name = "account")
    val accountNumberError: List<String>?,
    @Json(name = "account_id")
    val accountOwnerIdError: List<String>?,
    @Json(name = "bank_branch_id")
    val bankBranchIdError: List<String>?,
)
