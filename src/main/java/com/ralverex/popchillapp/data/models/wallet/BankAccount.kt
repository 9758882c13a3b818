/*
 * Holds one bank account read from JSON. Every field except status is required. Two labels join
 * code and name for the bank and for the branch.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BankAccount(
        @Json(name = "id")
        val id: Long,
        @Json(name = "account_name")
        val accountName: String,
        @Json(name = "account")
        val accountNumber: String,
        @Json(name = "account_id_type")
        val accountOwnerIdType: String,
        @Json(name = "account_id")
        val accountOwnerId: String,
        @Json(name = "bank_code")
        val bankCode: String,
        @Json(name = "bank_name")
        val bankName: String,
        @Json(name = "bank_branch_code")
        val branchCode: String,
        @Json(name = "bank_branch_name")
        val branchName: String,
        @Json(name = "status")
        val status: Int?
) {
        /**
         * Both labels are built once at construction and are not part of equals. For example,
         * bankCode "012" and bankName "A" give "012 A".
         */
        val bankString: String = "$bankCode $bankName"
        val branchString: String = "$branchCode $branchName"
}
