package com.ralverex.popchillapp.data.models.wallet

import java.util.Date

import unnamed.b0a
import unnamed.sz9

/**
 * completedAt is the only field that may be missing or null; every other key is required.
 */
@b0a(generateAdapter = true)
data class WithdrawalDetails(
    @sz9(name = "no") val id: Long,
    @sz9(name = "amount") val amount: Int,
    @sz9(name = "status") val status: Int,
    @sz9(name = "created_at") val createdAt: Date,
    @sz9(name = "completed_at") val completedAt: Date?,
    @sz9(name = "bank_account") val bankAccount: BankAccount
)
