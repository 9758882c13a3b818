/*
 * Binds each ReceiverInfo to a bare RadioButton built in code, with no layout file. The checked
 * state comes from the item's isSelected, not from a radio group, so the screen changes the
 * selection by submitting a new list.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo

/** The saved receivers of the shipping info screen, one radio row each; a tap goes to [clickListener]. */
class OptionListingAdapter(val clickListener: ClickListener) : ListAdapter<ReceiverInfo, OptionListingAdapter.OptionViewHolder>(DIFF) {

    class ClickListener(val onClick: (ReceiverInfo) -> Unit)

    class OptionViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(RadioButton(parent.context))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.button.text = item.infoLabel
        holder.button.isChecked = item.isSelected
        /**
         * The listener captures the bound item, so it is set again on each bind of a recycled row.
         */
        holder.button.setOnClickListener { clickListener.onClick(item) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReceiverInfo>() {
            // Rows match by userReceivingId, so a changed selection rebinds the same row instead
            // of moving it.
            override fun areItemsTheSame(oldItem: ReceiverInfo, newItem: ReceiverInfo) = oldItem.userReceivingId == newItem.userReceivingId
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ReceiverInfo, newItem: ReceiverInfo) = oldItem == newItem && oldItem.isSelected == newItem.isSelected
        }
    }
}
