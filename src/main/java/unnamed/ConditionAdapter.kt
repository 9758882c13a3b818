/*
 * Shows a list of conditions followed by an optional footer row in a RecyclerView, using
 * ListAdapter to diff each new list. Each entry is wrapped in the sealed ListItem type.
 * ConditionDiffCallback matches entries by stable id and then by equality. getItemViewType maps
 * each item kind to a view type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it in. The click handlers passed to the constructor are shared by every
 * row, both condition rows and the footer.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.Condition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * An adapter to control binding [Condition]s in a recycler view.
 */
class ConditionAdapter(private val handlers: ConditionClickHandlers) :
    ListAdapter<ConditionAdapter.ListItem, RecyclerView.ViewHolder>(
        ConditionAdapter.ConditionDiffCallback
    ) {

    val scope = CoroutineScope(Dispatchers.Main)

    sealed class ListItem {
        abstract fun getStableId(): Int

        /** A normalized view of a [Condition], suitable for adding to a [ConditionAdapter]. */
        data class ConditionItem(val condition: Condition) : ListItem() {
            override fun getStableId(): Int {
                return hash
            }

            /**
             * Declared in the class body rather than the constructor, so it takes no part in the
             * data class's equals; contents are still compared by the condition alone.
             */
            private val hash = condition.id.hashCode()
        }

        /**
         * An item to represent a footer item, suitable for adding to a [ConditionAdapter].
         */
        object FooterItem : ListItem() {
            /**
             * A fixed id, so the footer is matched with itself across list updates and is not
             * removed and re-inserted.
             */
            const val FOOTER_ID = Int.MAX_VALUE
            override fun getStableId() = FOOTER_ID
        }
    }

    object ConditionDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Two entries count as the same row when their stable ids match, for example two
         * ConditionItems built from conditions with the same id.
         */
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem.getStableId() == newItem.getStableId()
        }

        /**
         * Uses data class equality for ConditionItem, so any changed field of the condition causes
         * a rebind; FooterItem is a single object, so it always equals itself.
         */
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ListItem.ConditionItem -> ITEM_VIEW_TYPE_ITEM
            is ListItem.FooterItem -> ITEM_VIEW_TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType, so only the two constants defined below are
        // expected here.
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> ConditionViewHolder(
                ItemConditionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ITEM_VIEW_TYPE_FOOTER -> ExtraViewHolder(
                ItemAddConditionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConditionViewHolder -> {
                // The cast holds because ConditionViewHolder is created only for
                // ITEM_VIEW_TYPE_ITEM, which getItemViewType returns only for ConditionItem.
                val item = getItem(position) as ListItem.ConditionItem
                holder.binding.apply {
                    condition = item.condition
                    this.handlers = this@ConditionAdapter.handlers
                    // Applies the binding at once rather than on the next frame, so a recycled row
                    // does not briefly show the previous condition.
                    executePendingBindings()
                }
            }

            is ExtraViewHolder -> {
                // The footer binding has no condition and receives only the shared handlers.
                holder.binding.apply {
                    this.handlers = this@ConditionAdapter.handlers
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Click listeners for the [Condition]s in a [ConditionAdapter].
     */
    class ConditionClickHandlers(
        val onConditionSelect: (Condition) -> Unit,
        val onConditionEdit: () -> Unit = {}
    )

    class ConditionViewHolder constructor(val binding: ItemConditionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ExtraViewHolder constructor(val binding: ItemAddConditionBinding) :
        RecyclerView.ViewHolder(binding.root)

    private companion object {
        // View types
        private const val ITEM_VIEW_TYPE_ITEM = 1
        private const val ITEM_VIEW_TYPE_FOOTER = 2
    }
}
