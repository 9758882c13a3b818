package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Size

/** The sizes of a size group, one row each (view type 1), checked when picked; a tap goes to the config's handler with its position. */
class SizeListAdapter(private val config: SizeListConfig) : ListAdapter<Size, SizeListAdapter.ViewHolder>(SizeDiffCallback()) {

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int) = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_listing_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val size = getItem(position)
        holder.view.text = size.fullSizeName
        holder.view.isChecked = size.isSelected
        holder.view.setOnClickListener { config.onSizeItemClickHandler(size, holder.bindingAdapterPosition) }
    }

    class SizeDiffCallback : DiffUtil.ItemCallback<Size>() {
        override fun areItemsTheSame(oldItem: Size, newItem: Size) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Size, newItem: Size) = oldItem == newItem
    }
}

/** What a tap on a size row does, given the size and its position. */
class SizeListConfig(val onSizeItemClickHandler: (Size, Int) -> Unit)
