/*
 * View holder wrapping a SortOptionViewHolder binding's root, with view type 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder2(val binding: SortOptionViewHolder) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
