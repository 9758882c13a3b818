package com.ralverex.popchillapp.data.models.wallet

import unnamed.b0a
import unnamed.sz9

/**
 * Both keys must match the names WalletInfoJsonAdapter reads and writes, and neither field may be
 * missing.
 */
@b0a(generateAdapter = true)
data class WalletInfo(
    @sz9(name = "wallet_balance") val balance: Int,
    @sz9(name = "bank_account_status") val bankAccountStatus: Int,
)
