/*
 * Binds one billing history row by hand. Setting billingHistory or currency re-runs bind() from
 * both current fields, so they may be set in either order. The tap listener is looked up only when
 * the row is tapped.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.wallet.BillingHistory

/** Binding of list_item_billing_info: a billing's title, its settle and deposit days and its amount; a tap goes to the listener. */
class BillingInfoItemBinding private constructor(private val rootView: View) : ViewBinding {
    val titleText: TextView = rootView.findViewById(R.id.titleText)
    val descriptionText: TextView = rootView.findViewById(R.id.descriptionText)
    val amountText: TextView = rootView.findViewById(R.id.amountText)
    val divider: View = rootView.findViewById(R.id.divider)

    /**
     * Each set rebinds at once, so a null billing clears the texts and shows amount 0.
     */
    var billingHistory: BillingHistory? = null
        set(value) { field = value; bind() }
    /**
     * This setter does not rebind, since the listener is read only inside the click handler.
     */
    var listener: BillingInfoViewHolder.BillingInfoItemListener? = null
    var currency: String? = null
        set(value) { field = value; bind() }

    init {
        // With no billing or no listener set, a tap does nothing.
        rootView.setOnClickListener { billingHistory?.let { listener?.onClick(it) } }
    }

    private fun bind() {
        titleText.text = billingHistory?.title
        descriptionText.text = billingHistory?.descriptionDisplay
        // A missing amount is passed on as 0.
        setSignedAmount(amountText, billingHistory?.amount ?: 0, false, currency)
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            BillingInfoItemBinding(inflater.inflate(R.layout.list_item_billing_info, parent, attachToParent))
    }
}
