package com.ralverex.popchillapp.data.models.wallet

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class BankAccount(
        @sz9(name = "id")
        val id: Long,
        @sz9(name = "account_name")
        val accountName: String,
        @sz9(name = "account")
        val accountNumber: String,
        @sz9(name = "account_id_type")
        val accountOwnerIdType: String,
        @sz9(name = "account_id")
        val accountOwnerId: String,
        @sz9(name = "bank_code")
        val bankCode: String,
        @sz9(name = "bank_name")
        val bankName: String,
        @sz9(name = "bank_branch_code")
        val branchCode: String,
        @sz9(name = "bank_branch_name")
        val branchName: String,
        @sz9(name = "status")
        val status: Int?
) {
        /**
         * Both strings are fixed at construction, for example "012" and "Bank" give "012 Bank".
         */
        val bankString: String = "$bankCode $bankName"
        val branchString: String = "$branchCode $branchName"
}
