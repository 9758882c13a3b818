/*
 * Binds the mixed item list of a bill's details page. Each item's class picks its view type: a
 * footer gets a holder with nothing to bind, and every other item shares the two-text row holder.
 * The bind step fills that row from a header or from one order of the bill.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.wallet.views.BillingDetails

/**
 * The rows of a bill's details page. View type 0 is the header (the bill's number and day) or an
 * order of the bill (its number and subtotal), both on the same row layout; 1 is the footer.
 */
class BillingDetailsAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {
    object DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items are matched by equality alone, so a changed item counts as one removed and one
         * inserted, not as an update.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.nameText)
        val valueText: TextView = view.findViewById(R.id.valueText)
    }

    /**
     * Only Footer maps to 1, so headers, line items and any other item share view type 0.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is BillingDetails.Footer) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The footer shows its layout as inflated and needs no fields, so it uses an anonymous
        // holder.
        return if (viewType == 1) object : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_billing_order_footer_item, parent, false)) {}
        else RowHolder(inflater.inflate(R.layout.list_item_billing_order_detail_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are skipped here; only rows are bound.
        if (holder !is RowHolder) return
        when (val item = getItem(position)) {
            is BillingDetails.Header -> {
                // The bill's id is formatted into the billing_details_number string, and its
                // creation day fills the value text.
                holder.nameText.text = holder.itemView.context.getString(R.string.billing_details_number, item.billingId)
                holder.valueText.text = item.created
            }
            is BillingDetails.LineItem -> {
                holder.nameText.text = item.detail.orderDisplay
                // subTotal shows as plain toString(), with no currency or grouping.
                holder.valueText.text = item.detail.subTotal.toString()
            }
        }
    }
}
