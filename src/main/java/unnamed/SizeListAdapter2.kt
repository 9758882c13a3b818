/*
 * Shows product size groups in a RecyclerView as one flat list of type-header rows and size rows.
 * submitListWithOutAddHeaderAtFirst flattens the groups. getItemViewType maps each row kind to
 * view type 0 or 1, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it, giving size rows the shared actions. SizeDiffCallback matches rows by itemId and treats them
 * as unchanged when the data classes are equal.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SizeListAdapter2 (val actions: SizeActions) :
    ListAdapter<SizeListAdapter2.SizeListItem, RecyclerView.ViewHolder>(SizeListAdapter2.SizeDiffCallback){

    val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * The size groups as rows: each group's sizes, after a header with the group's type when the
     * group shows its type.
     */
    fun submitListWithOutAddHeaderAtFirst(groups: List<ProductSize>) {
        // Example: group A (visible, two sizes) and group B (hidden, one size) become header A,
        // size, size, size. A visible group with no sizes yields a lone header.
        submitList(groups.flatMap { group ->
            (if (group.visibility) listOf(SizeListItem.SizeType(group.id, group.type)) else emptyList()) +
                group.sizes.map { SizeListItem.SizeItem(it) }
        })
    }
    override fun getItemViewType(position: Int): Int {
        // The when needs no else because SizeListItem is sealed, and these numbers must match the
        // cases in onCreateViewHolder.
        return when (getItem(position)) {
            is SizeListItem.SizeType -> 0
            is SizeListItem.SizeItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder type is created only for the view type that
        // getItemViewType returns for that position's item.
        when (holder) {
            is SizeTypeViewHolder -> {
                val item = getItem(position) as SizeListItem.SizeType
                holder.binding.apply {
                    type = item.type
                    executePendingBindings()
                }
            }
            is SizeViewHolder -> {
                val item = getItem(position) as SizeListItem.SizeItem
                holder.binding.apply {
                    size = item.size
                    actions = this@SizeListAdapter2.actions
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                SizeTypeViewHolder(
                    SizeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            1 ->
                SizeViewHolder(
                    SizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    sealed class SizeListItem {
        abstract val itemId: Long
        data class SizeType(val typeId: Long, val type: String) : SizeListItem() {
            /**
             * A header's diff identity is the group id plus the type string's hash code: typeId 5
             * with a hash of 10 gives 15.
             */
            override val itemId = (typeId + type.hashCode())
        }
        data class SizeItem(val size: Size) : SizeListItem() {
            override val itemId = size.id
        }
    }
    class SizeViewHolder(val binding: SizeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    class SizeTypeViewHolder(val binding: SizeTypeBinding) : RecyclerView.ViewHolder(binding.root)

    class SizeActions(val handler: SizeActionHandler)

    object SizeDiffCallback : DiffUtil.ItemCallback<SizeListItem>() {
        override fun areItemsTheSame(oldItem: SizeListItem, newItem: SizeListItem) =
            oldItem.itemId == newItem.itemId
        override fun areContentsTheSame(oldItem: SizeListItem, newItem: SizeListItem) =
            oldItem == newItem
    }
}
