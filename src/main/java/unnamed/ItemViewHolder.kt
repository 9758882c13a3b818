package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for a single item of the adapter.
 */
class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * View type 0, shared by every item using this holder.
         */
        const val defaultViewType = 0
    }
}
