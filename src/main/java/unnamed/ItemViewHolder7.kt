package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for a [RecyclerView] item view.
 */
class ItemViewHolder7(
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * A fixed view type of 0 identifies this holder among the adapter's item types.
         */
        const val ITEM_VIEW_TYPE = 0
    }
}
