/*
 * Shows a flat RecyclerView list of size type headers and sizes, diffed by ListAdapter.
 * getItemViewType maps each ListItem subclass to view type 0 or 1. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the item back by holder type, so these three must
 * stay in step. ItemDiffCallback matches rows by getItemKey and compares contents by data class
 * equality.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MixedItemAdapter2(val clickListener: SizeSelectionListener) :
    ListAdapter<MixedItemAdapter2.ListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    val uiScope = CoroutineScope(Dispatchers.Main)

    // 0: size type header, 1: size
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is ListItem.SizeType -> 0
            is ListItem.SizeItem -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TypeViewHolder -> {
                val sizeTypeItem = getItem(position) as ListItem.SizeType
                val binding = holder.binding
                binding.type = sizeTypeItem.type
                binding.executePendingBindings()
            }

            is SizeViewHolder -> {
                val sizeItem = getItem(position) as ListItem.SizeItem
                val binding = holder.binding
                // The size row gets both its Size and the shared clickListener, so selection
                // events go back to whoever built the adapter.
                binding.bindSize(sizeItem.size)
                binding.bindItem(clickListener)
                binding.executePendingBindings()
            }

        }
    }

    /**
     * Any view type other than 0 or 1 throws. Since getItemViewType only produces 0 and 1, this
     * happens only if the two mappings drift apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> {
            val binding = SizeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TypeViewHolder(binding)
        }
        1 -> {
            val binding = ItemViewHolder12.inflate(LayoutInflater.from(parent.context), parent, false)
            SizeViewHolder(binding)
        }
        else -> throw ClassCastException("Unknown viewType $viewType")
    }

    class TypeViewHolder(val binding: SizeTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SizeViewHolder(val binding: ItemViewHolder12) :
        RecyclerView.ViewHolder(binding.root)

    class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ) = oldItem.getItemKey() == newItem.getItemKey()

        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ) = oldItem == newItem
    }

    /**
     * Row of the list: a size type header or a size.
     */
    sealed class ListItem {
        abstract fun getItemKey(): Long

        data class SizeType(val typeId: Long, val type: String) : ListItem() {
            /**
             * The header key is typeId plus the label's Int hashCode widened to Long. For example,
             * typeId 3 and a label hashing to 10 give key 13.
             */
            private val stableId: Long = typeId + type.hashCode()
            override fun getItemKey(): Long = stableId
        }

        data class SizeItem(val size: Size) : ListItem() {
            /**
             * Size rows are keyed by the size's id alone, so a changed Size with the same id is
             * diffed as a content change in place.
             */
            private val itemId: Long = size.id
            override fun getItemKey(): Long = itemId
        }
    }
}
