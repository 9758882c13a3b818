package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.wallet.BillingHistory

/** A billing row of the remittance list. */
class BillingInfoViewHolder(val binding: BillingInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /** Told of a tap on a billing row. */
    fun interface BillingInfoItemListener {
        fun onClick(billingHistory: BillingHistory)
    }
}
