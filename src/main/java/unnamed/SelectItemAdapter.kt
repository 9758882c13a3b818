/*
 * Shows each SelectedItem as a radio button whose check mirrors the item's isSelected flag. The
 * adapter keeps no selection of its own, so for the check to move the caller must submit a new
 * list with the flags changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.SelectedItem

/** The rows of the list picker (SelectItemDialog), the selected one checked; a tap hands the row and its place to [listener]. */
class SelectItemAdapter(private val listener: ItemClickListener) : ListAdapter<SelectedItem, SelectItemAdapter.ItemHolder>(SameItem) {

    class ItemClickListener(val onClick: (SelectedItem, Int) -> Unit)

    class ItemHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    private object SameItem : DiffUtil.ItemCallback<SelectedItem>() {
        /**
         * Rows with the same name count as the same item, so a renamed row is treated as a new
         * one. Equal data skips rebinding.
         */
        override fun areItemsTheSame(oldItem: SelectedItem, newItem: SelectedItem) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: SelectedItem, newItem: SelectedItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.button.text = item.name
        holder.button.isChecked = item.isSelected
        // The item is captured when the row is bound, but the position is read at tap time.
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound to this adapter.
        holder.button.setOnClickListener { listener.onClick(item, holder.bindingAdapterPosition) }
    }
}
