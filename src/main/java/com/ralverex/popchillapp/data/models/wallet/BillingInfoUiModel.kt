package com.ralverex.popchillapp.data.models.wallet

/**
 * UI model for the billing info list: a header followed by billing history items.
 * */
sealed class BillingInfoUiModel {
    /**
     * This is a stable key for each list entry, and items take it from their BillingHistory.
     */
    abstract val id: Long
    data class BillingInfoItem(
        val billingHistory: BillingHistory
    ) : BillingInfoUiModel() {
        override val id: Long =
            billingHistory.id
    }

    object Header : BillingInfoUiModel()  {
        /**
         * Long.MIN_VALUE keeps the header's key apart from any history id except that same value.
         */
        override val id: Long = Long.MIN_VALUE
    }

}
