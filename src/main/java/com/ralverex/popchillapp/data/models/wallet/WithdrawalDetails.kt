/*
 * Describes one withdrawal: its id, amount, status, creation date, optional completion date and
 * target bank account, each keyed by the JSON name shown.
 */
package com.ralverex.popchillapp.data.models.wallet

import java.util.Date

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WithdrawalDetails(
    @Json(name = "no") val id: Long,
    @Json(name = "amount") val amount: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "completed_at") val completedAt: Date?,
    @Json(name = "bank_account") val bankAccount: BankAccount
)
