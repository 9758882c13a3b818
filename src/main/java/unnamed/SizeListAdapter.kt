/*
 * A ListAdapter of Size rows built on ItemViewHolder12. The tap listener is attached once per
 * holder when the holder is created, and each bind hands the row its size. SizeDiffCallback treats
 * rows with the same id as one row and redraws it when its data or its selection changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Size

/**
 * Sizes, one row each (view type 1, as MixedItemAdapter2's size rows), in the order submitted; a
 * tap hands the size and its position to the config's handler.
 */
class SizeListAdapter(private val config: SizeListConfig) :
    ListAdapter<Size, SizeListAdapter.SizeViewHolder>(SizeDiffCallback()) {

    /**
     * Every row reports type 1.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE_SIZE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        val holder = SizeViewHolder(ItemViewHolder12.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener is attached once here, so bindingAdapterPosition is read at tap time. For a
        // row that is being removed it is RecyclerView.NO_POSITION, which is -1, and it is passed
        // on unchanged.
        holder.binding.bindItem(SizeSelectionListener { size ->
            config.onSizeItemClickHandler(size, holder.bindingAdapterPosition)
        })
        return holder
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        holder.binding.bindSize(getItem(position))
        holder.binding.executePendingBindings()
    }

    class SizeViewHolder(val binding: ItemViewHolder12) : RecyclerView.ViewHolder(binding.root)

    class SizeDiffCallback : DiffUtil.ItemCallback<Size>() {
        override fun areItemsTheSame(oldItem: Size, newItem: Size) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Size, newItem: Size) =
            oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }

    private companion object {
        const val VIEW_TYPE_SIZE = 1
    }
}
