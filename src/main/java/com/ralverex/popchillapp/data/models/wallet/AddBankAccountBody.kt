/*
 * Request body for adding a bank account; accountNumber is sent under the key account, and
 * accountOwnerId under account_id.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AddBankAccountBody(
    @Json(name = "account_name")
    val accountName: String,
    @Json(name = "account")
    val accountNumber: String,
    @Json(name = "account_id")
    val accountOwnerId: String,
    @Json(name = "bank_branch_id")
    val bankBranchId: Int,
    @Json(name = "session_id")
    val sessionId: Int,
)
