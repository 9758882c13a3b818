/*
 * Binds paged Order values from a PagingDataAdapter into rows, with DIFF deciding which rows
 * change between pages. The role and showStatus given at construction apply to every row: role
 * picks whose name is shown, and showStatus decides whether the status line appears. Each row tap
 * goes to callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import callbacks.OrderActionCallback
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.list.Order

/**
 * The paged orders of one side ([role], "buyer" or "seller"): a row shows the other party, the
 * first product, the amount and, when [showStatus], the order's status note.
 */
class OrderListAdapter(
    private val role: String,
    private val callback: OrderActionCallback,
    private val showStatus: Boolean,
) : PagingDataAdapter<Order, OrderListAdapter.OrderViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_order_list, parent, false)
    )

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // With placeholders enabled, getItem gives null for a position whose page has not loaded,
        // and the holder is not bound.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * It is an inner class so that bind can read role and showStatus from the enclosing adapter.
     */
    inner class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val partyName: TextView = itemView.findViewById(R.id.order_party_name)
        private val status: TextView = itemView.findViewById(R.id.order_status)
        private val image: ImageView = itemView.findViewById(R.id.order_product_image)
        private val title: TextView = itemView.findViewById(R.id.order_product_title)
        private val amount: TextView = itemView.findViewById(R.id.order_amount)

        fun bind(order: Order) {
            // The buyer's list names the seller, the seller's the buyer.
            partyName.text = (if (role == "buyer") order.seller else order.buyer)?.username.orEmpty()
            // The status text and highlight are set even when the line is hidden, so the row is
            // complete if showStatus is true.
            status.isVisible = showStatus
            status.text = order.statusDescription
            // isActivated drives the activated state of the layout's selectors; what a highlight
            // looks like depends on those resources.
            status.isActivated = order.isStatusHighlight
            // Only the first product is shown. With an empty product list the title is empty and
            // the image request gets null.
            val product = order.products.firstOrNull()
            // The placeholder shows while the image loads, which also clears the picture left over
            // from a recycled row.
            image.load(product?.imageUrl) { placeholder(R.drawable.product_image_placeholder) }
            title.text = product?.title.orEmpty()
            // The amount string gets the currency and then amountValue as its two format
            // arguments, in that order.
            amount.text = itemView.context.getString(R.string.order_list_amount, order.amount.currency, order.amount.amountValue)
            itemView.setOnClickListener { callback.onOrderClick(order) }
        }
    }

    companion object {
        /** Rows are the same order when their order numbers are. */
        val DIFF = object : DiffUtil.ItemCallback<Order>() {
            // Rows are matched by order number, and any other change to the order rebinds the row.
            override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.orderNo == newItem.orderNo
            override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
        }
    }
}
