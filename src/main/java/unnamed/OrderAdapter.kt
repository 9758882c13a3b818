/*
 * Shows the order number and time rows in a RecyclerView from a submitted list of OrderItem
 * values. getItemViewType maps each sealed subtype to a view type, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder casts the item back to the subtype its holder
 * expects, so view types and holder classes must stay paired. List updates are diffed with
 * OrderItemDiffCallback. The click handler passed in is set only on order number rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.order.details.Time
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class OrderAdapter(
    val clickListener: ItemViewHolder.ButtonClickHandler,
) : ListAdapter<OrderAdapter.OrderItem, RecyclerView.ViewHolder>(OrderItemDiffCallback.DIFF_CALLBACK) {

    sealed class OrderItem {
        abstract val stableId: Long

        data class OrderNumber(
            val orderNumber: Long,
        ) : OrderItem() {
            override val stableId: Long = orderNumber
        }

        data class OrderTime(
            val time: Time,
        ) : OrderItem() {
            /**
             * The two hash codes are added as Int, wrapping on overflow before widening, so
             * different pairs can collide: hash codes 10 and 5 give 15, and so do 7 and 8.
             */
            override val stableId: Long = (time.value.hashCode() + time.title.hashCode()).toLong()
        }
    }

    class OrderItemDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        /**
         * Item identity uses full data-class equality while content uses only stableId, so an item
         * whose fields change is diffed as a removal plus an insertion, not as an in-place change.
         */
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
            oldItem.stableId == newItem.stableId

        companion object {
            /**
             * One shared instance is passed to the ListAdapter constructor; the class has no
             * fields, so sharing it carries no state.
             */
            val DIFF_CALLBACK = OrderItemDiffCallback()
        }
    }

    // View type 0 is the order number row, 1 is the order time row
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is OrderItem.OrderNumber -> 0
            is OrderItem.OrderTime -> 1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ItemViewHolder(
                ItemOrderNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1 -> TimeViewHolder(
                ItemOrderTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // The cast holds because ItemViewHolder is created only for view type 0, which
                // getItemViewType gives only to OrderNumber items.
                val item = getItem(position) as OrderItem.OrderNumber
                val binding = holder.binding
                // Order number 1042 is shown as "#1042".
                binding.orderNumber = "#${item.orderNumber}"
                binding.clickListener = clickListener
                // Applies the binding changes now, so the row is drawn with the new values in this
                // bind pass and not on a later frame.
                binding.executePendingBindings()
            }
            is TimeViewHolder -> {
                val item = getItem(position) as OrderItem.OrderTime
                val binding = holder.binding
                binding.time = item.time
                binding.executePendingBindings()
            }
        }
    }

    val lazyState = CoroutineScope(Dispatchers.Main)
}
