/*
 * Rows of a wallet activity list: each item takes its activity's id, and the single header uses
 * Long.MIN_VALUE.
 */
package com.ralverex.popchillapp.data.models.wallet

sealed class ActivityUiModel {
    data class WalletActivityItem(val walletActivity: WalletActivity) : ActivityUiModel() {
        override val id: Long = walletActivity.id
    }

    object Header : ActivityUiModel() {
        override val id: Long = Long.MIN_VALUE
    }

    abstract val id: Long
}
