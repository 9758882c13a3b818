package unnamed

import com.ralverex.popchillapp.data.models.wallet.BillingHistory

/** Hands a tapped billing row to [onClick]. */
class ItemListenerFactory(private val onClick: (Any?) -> Any?) : BillingInfoViewHolder.BillingInfoItemListener {
    override fun onClick(billingHistory: BillingHistory) {
        onClick.invoke(billingHistory)
    }
}
