/*
 * Holds a wallet's balance and bank account status, mapped from the JSON keys wallet_balance and
 * bank_account_status.
 */
package com.ralverex.popchillapp.data.models.wallet

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class WalletInfo(
    @Json(name = "wallet_balance") val balance: Int,
    @Json(name = "bank_account_status") val bankAccountStatus: Int,
)
